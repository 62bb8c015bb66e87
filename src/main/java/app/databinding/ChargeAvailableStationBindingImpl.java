/*
 * Binds the available-station list screen: an included title header, a search box with its icons,
 * a refreshable ListView and an empty-state layout. One String variable, title, is shown in the
 * header. Title changes, full invalidation and header changes each set their own bit in
 * mDirtyFlags. executeBindings takes and clears the flags in one locked step, writes the title to
 * the header only on a title change or full rebind, and then always lets the header run its own
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargeAvailableStationBindingImpl extends ChargeAvailableStationBinding {

    /**
     * Nine slots: the root at 0, the include at 1 and seven ID'd views at 2 to 8.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;
    // Bits: 0x1 header binding changed, 0x2 title changed, 0x4 full rebind
    public long mDirtyFlags = -1L;

    static {
        // This static block runs after sIncludes is created in its declaration, so setIncludes
        // acts on that object. Index 0 puts the include directly under the root, and its binding
        // fills slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1},
                new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.header_filter_ll, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_icon, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.clear_content_icon, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.search_edit, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.refresh_view_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.listview, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.data_none_ll, 8);
    }

    public ChargeAvailableStationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ChargeAvailableStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 registers one observed local field, id 0, which onFieldChange routes to
        // onHeaderLlChanged.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (TitleLayoutBinding) bindings[1]
                , (ListView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (EditText) bindings[5]
                , (ImageView) bindings[3]
        );
        // Placed after super so that headerLayout is already assigned. It makes the header a child
        // of this binding for rebind scheduling.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces the title to be reapplied on the next executeBindings. The header is
            // invalidated separately because it keeps its own flags.
            mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // hasPendingBindings is true when either this binding or the header include has pending
        // changes.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header the same owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is title. A non-String value throws ClassCastException; unknown ids return false
        // and change nothing.
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 3 are told before the rebind request; the header text itself
        // updates only in executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderLlChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. The 0x1 it sets lies outside the 0x6 mask in executeBindings, so it
     * keeps the binding pending without rewriting the title.
     */
    private boolean onHeaderLlChanged(TitleLayoutBinding HeaderLl, int fieldId) {
        switch (fieldId) {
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
            // Snapshot and reset happen together, so a setTitle during the pass is not lost; its
            // bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = this.title;
        // Title changed or full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after the constructor's invalidateAll the flags are 0x4, and 0x4 & 0x6 =
            // 0x4, so the title, even null, is written to the header.
            this.headerLayout.setTitleText(titleValue);
        }
        // Runs whatever the flags are, so header changes made above or pending in the header are
        // applied in this pass.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }
}
