/*
 * Binds the web page screen. A 3-slot array holds the root, the included title layout's binding
 * and the WebView, and two variables drive the title: setTitle sets its text and setTitleVisible
 * its visibility. Each setter stores its value, ORs its dirty bit, notifies its property id and
 * requests a rebind. executeBindings snapshots and clears the bits, shows or hides the title root,
 * sets its text, and finally runs the child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class WebAppBindingImpl extends WebAppBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include lives directly under the root in slot 0 and its binding goes to slot 1; slot
        // 2 is the WebView.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.webView, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public WebAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WebAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, and its changes arrive at onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.webAppTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        webAppTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (webAppTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 3 is the title string and variable 1 the visibility flag; a value of the wrong
        // type throws ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setTitleVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVisible(@Nullable Boolean IsDisplayTitleLayout) {
        // Null is accepted and later unboxes to false, which hides the title.
        this.titleVisible = IsDisplayTitleLayout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        webAppTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWebAppTitleChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onWebAppTitleChanged(TitleLayoutBinding WebAppTitle, int fieldId) {
        // Only field id 0 marks 0x1, and that bit is in neither mask in executeBindings, so it
        // changes no view here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean titleVisible = this.titleVisible;
        int webAppTitleVisibility = 0;
        boolean safeUnboxTitleVisible = false;

        // 0xc matches titleVisible (0x4) or full invalidation (0x8). For example, after
        // construction the flags are 0x8, so this branch runs and a null titleVisible unboxes to
        // false, giving View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(titleVisible)
                safeUnboxTitleVisible = androidx.databinding.ViewDataBinding.safeUnbox(titleVisible);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxTitleVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(titleVisible) ? View.VISIBLE : View.GONE
                webAppTitleVisibility = ((safeUnboxTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.webAppTitle.getRoot().setVisibility(webAppTitleVisibility);
        }
        // 0xa matches title (0x2) or full invalidation (0x8). After setTitle alone the flags are
        // 0x2, so only the text is written and visibility is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            this.webAppTitle.setTitleText(title);
        }
        // The child's own bindings run last, after its visibility and text have been updated.
        executeBindingsOn(webAppTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webAppTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): titleVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(titleVisible) is false
        flag 5 (0x20L): safeUnbox(titleVisible) is true
    flag mapping end*/
}
