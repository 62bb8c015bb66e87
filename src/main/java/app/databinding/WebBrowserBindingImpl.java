/*
 * Binds the in-app browser screen. A 5-slot array holds the root, the included title layout's
 * binding, the share button, the progress bar and the WebView. The title is the only variable:
 * setTitle or setVariable(3, ...) stores it and sets 0x2, invalidateAll sets 0x4, and a change
 * reported by the title binding sets 0x1. executeBindings copies the title into headerLayout when
 * 0x2 or 0x4 is pending, then runs the child's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

//webView 界面
public class WebBrowserBindingImpl extends WebBrowserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set; the constructor replaces it with 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0
                , new String[]{"activity_title_layout"}
                , new int[]{1}
                , new int[]{R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_btn, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }

    public WebBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WebBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, reported to onFieldChange as id 0.
        super(bindingComponent, root, 1
                , (TitleLayoutBinding) bindings[1]
                , (ProgressBar) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (WebView) bindings[4]
        );
        // Links the included title binding to this one before the first invalidation.
        setContainedBinding(this.headerLayout);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // OR keeps a pending full invalidation or a child change alongside the new title bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough here, since 0x4 alone triggers the title write in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(TitleLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1, which is outside mask 0x6, so the text is not rewritten by
            // it.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a concurrent setTitle keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // 0x6 matches a title change (0x2) or full invalidation (0x4); for example, flags of 0x1
        // alone skip this write.
        if ((dirtyFlags & 0x6L) != 0) {
            headerLayout.setTitleText(title);
        }
        // The child's own bindings run after its text has been set, within this pass.
        executeBindingsOn(headerLayout);
    }

}
