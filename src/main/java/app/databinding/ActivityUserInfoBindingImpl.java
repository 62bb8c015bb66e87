/*
 * Binds a user info screen's view tree: the root layout, an included title layout and ten
 * id-tagged views become fields, and one string, the title, is kept in sync with the included
 * title binding. Setters and change callbacks only set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits together and pushes the
 * title down when needed. The included title binding is invalidated, checked and executed
 * alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    /**
     * Sized 12 to match the bindings array: slot 0 is the root, slot 1 the included title layout,
     * and slots 2 to 11 the views listed in sViewsWithIds.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the root (slot 0) includes activity_title_layout, whose binding is placed
        // in slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.nick_name_layout, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.gender_layout, 5);
        sViewsWithIds.put(R.id.userGender, 6);
        sViewsWithIds.put(R.id.phone_layout, 7);
        sViewsWithIds.put(R.id.userPhone, 8);
        sViewsWithIds.put(R.id.wechat_layout, 9);
        sViewsWithIds.put(R.id.userWeChat, 10);
        sViewsWithIds.put(R.id.wechat_layout_disclosure, 11);
    }

    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    // dirty flags: 0x1 title layout changed, 0x2 title changed, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills a 12-slot array using sIncludes and sViewsWithIds,
        // which the other constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title binding is local field 0, which
        // is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.userInfoTitle);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial title, since 0x4
        // falls within the 0x6 mask.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included title binding also counts as
        // pending here.
        if (userInfoTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial flags are replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        userInfoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the title binding marks this binding dirty (0x1); any other id returns
     * false and changes nothing.
     */
    public final boolean onChangeUserInfoTitle(TitleLayoutBinding UserInfoTitle, int fieldId) {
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
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 3, the same id that setVariable routes to setTitle.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userInfoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id leaves state unchanged and returns false. A
        // non-String value for id 3 throws ClassCastException.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change made after this
            // point sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Mask 0x6 covers a title change (0x2) and full invalidation (0x4). For example, flags of
        // 0x1 alone give 0x1 & 0x6 = 0, so the title is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.userInfoTitle.setTitleText(title);
        }
        // Runs the included binding's own pending work on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.userInfoTitle);
    }
}
