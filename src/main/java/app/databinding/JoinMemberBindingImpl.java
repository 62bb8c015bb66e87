/*
 * Binds a membership screen with an included title, a station ListView, a mask view, a success
 * dialog and several buttons and labels, and forwards one title string to the included layout.
 * Three sources set bits in mDirtyFlags: setTitle sets 0x2, a field change reported by the title
 * binding sets 0x1, and invalidateAll replaces every bit with 0x4. executeBindings takes and
 * clears the bits under the lock, calls setTitleText only when 0x2 or 0x4 is present, and then
 * always runs the included binding. The included binding is the single observed field, local id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

/**
 * Concrete JoinMemberBinding. It binds the title into the included title layout.
 */
public class JoinMemberBindingImpl extends JoinMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Twelve slots. Slot 0 is the root, which holds the activity_title_layout include at slot
        // 1.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{R.layout.activity_title_layout});
        // Slots 2 to 11 are found by view id. Each slot number, not the order of these puts,
        // decides which constructor argument the view becomes.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.join_menber_btn, 2);
        viewIds.put(R.id.discount_title, 3);
        viewIds.put(R.id.member_discount_label, 4);
        viewIds.put(R.id.discount_text, 5);
        viewIds.put(R.id.go_fee_btn, 6);
        viewIds.put(R.id.imageview, 7);
        viewIds.put(R.id.station_listview, 8);
        viewIds.put(R.id.mask_layer, 9);
        viewIds.put(R.id.success_dialog, 10);
        viewIds.put(R.id.confirm_btn, 11);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public JoinMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must match the highest slot used, 11, plus one, or the casts below would
        // index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    public JoinMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the title binding at slot 1. The other arguments
        // are cast in the base constructor's order, so slot 11 comes first.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[4]
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[5]
            , (ListView) bindings[8]
            , (RelativeLayout) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title layout as a child of this binding, so that executeBindings can run it
        // through executeBindingsOn.
        setContainedBinding(this.memberTitle);
        setRootTag(root);
        // This replaces the all-ones initial value with 0x4, so the first pass pushes the title,
        // which is still null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout shares this binding's lifecycle.
        this.memberTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 title changed, 0x2 title text set, 0x4 invalidate all.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are rebound in the same pass.
        memberTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child counts as pending because executeBindings always runs it.
        if (memberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is title, the same id passed to notifyPropertyChanged below.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Any id other than 3 returns false, and the value is not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored before bit 0x2 is set, so a pass that sees the bit reads this
        // string.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified under the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding, the only observed field. Every other id falls
                // through to false.
                return onTitleChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(TitleLayoutBinding MemberTitle, int fieldId) {
        // Only field id 0 sets 0x1. Example: flags 0x1 give 0x1 & 0x6 = 0, so the text is not
        // reset, but executeBindingsOn still runs the child.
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
            // Taking and clearing flags under the lock keeps a concurrent setTitle from
            // being lost. Its bit simply lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x6 = 0x2 | 0x4. After setTitle, flags 0x2 & 0x6 = 0x2 and the title is set. A
        // null title is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.memberTitle.setTitleText(title);
        }
        // This runs after setTitleText, so the child's pass already includes the new title.
        ViewDataBinding.executeBindingsOn(memberTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
