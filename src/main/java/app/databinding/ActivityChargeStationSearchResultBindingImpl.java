package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

/**
 * Search result binding. It passes a title into an included title layout and keeps that child in
 * step with its own rebinds.
 */
public class ActivityChargeStationSearchResultBindingImpl extends ActivityChargeStationSearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The include sits under the root (slot 0) and fills slot 1
        // with the activity_title_layout binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"activity_title_layout"}
            , new int[] {1}
            , new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poi_result_recycler, 2);
        sViewsWithIds.put(R.id.search_charge_station_recycler, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public ActivityChargeStationSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityChargeStationSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: the included title binding, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.resultActivityTitle);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the title binding changed, 0x2 the title was set, 0x4 a
                // full invalidate. The include is invalidated as well so that both rebind.
                mDirtyFlags = 0x4L;
        }
        resultActivityTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include also counts as pending here.
        if (resultActivityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 3 takes a String, and any other type throws ClassCastException. Other
            // ids return false.
            if (3 == variableId) {
                setTitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This is the same id 3 as in setVariable, so observers of the title property are told.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultActivityTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResultActivityTitle(TitleLayoutBinding ResultActivityTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only fieldId 0 sets bit 0x1. Other ids return false and request nothing.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.resultActivityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock before binding. A setTitle during the
            // pass then sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // rebind the title when the title variable changed or everything was invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            this.resultActivityTitle.setTitleText(title);
        }
        // This runs after setTitleText, so the include applies the new text in the same pass.
        executeBindingsOn(resultActivityTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
