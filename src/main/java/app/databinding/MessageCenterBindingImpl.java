/*
 * Binds a message-center screen whose header is an included title layout and whose only variable
 * is a title string. The constructor maps thirteen view slots, links the included title binding to
 * this one and marks everything dirty. setTitle stores the text and sets a flag. executeBindings
 * snapshots and clears the flags, copies the title into the included layout when needed, then runs
 * the included binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class MessageCenterBindingImpl extends MessageCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 0, the root, and the included title binding takes slot 1.
        // The remaining ids therefore start at 2, giving 13 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_layout, 2);
        sViewsWithIds.put(R.id.read_all_btn, 3);
        sViewsWithIds.put(R.id.edit_btn, 4);
        sViewsWithIds.put(R.id.finish_btn, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.select_all, 7);
        sViewsWithIds.put(R.id.delete_btn, 8);
        sViewsWithIds.put(R.id.refresh_view_layout, 9);
        sViewsWithIds.put(R.id.msg_listview, 10);
        sViewsWithIds.put(R.id.empty_data_ll, 11);
        sViewsWithIds.put(R.id.message_center_none_icon, 12);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange routes to
        // onChangeTitle. The views are passed in the parent's parameter order, not slot order, so
        // each cast must match its index.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (TitleLayoutBinding) bindings[1]
            , (cn.talvilia.view.NoScrollListView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.messageCenterTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is tested together with 0x2 in
                // executeBindings, so a full invalidation also pushes the title. The mDirtyFlags
                // initializer runs before this constructor body, so this value is not overwritten.
                mDirtyFlags = 0x4L;
        }
        messageCenterTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageCenterTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the title variable. Any other id returns false so the caller knows it was not
        // handled.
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
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        messageCenterTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(TitleLayoutBinding MessageCenterTitle, int fieldId) {
        // Only field id 0 of the included binding counts as a change. It sets 0x1, which the 0x6
        // mask in executeBindings ignores for the title copy.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = mTitle;
        // Example: after setTitle alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text
        // is copied. After onChangeTitle alone they are 0x1, 0x1 & 0x6 is 0, and only the included
        // binding runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.messageCenterTitle.setTitleText(titleValue);
        }
        executeBindingsOn(messageCenterTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
