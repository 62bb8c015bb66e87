/*
 * Binds a layout whose root RelativeLayout includes the shared title layout and holds a list view,
 * two buttons, an image view and two linear layouts found by id, with one String variable routed
 * to the included title's text. setTitle and the include's change callback OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the bits in one
 * locked step, then sets the title text when bit 0x2 or 0x4 is present and runs the include's
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.talvilia.luckypower.R;

//发票列表界面
public class ReceiptTitleListBindingImpl extends ReceiptTitleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Eight slots: the root at 0, the included title binding at 1, and the six id-mapped views
        // at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"activity_title_layout"}
                , new int[]{1}
                , new int[]{R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_none_layout, 2);
        sViewsWithIds.put(R.id.message_center_none_icon, 3);
        sViewsWithIds.put(R.id.receipt_add1, 4);
        sViewsWithIds.put(R.id.btn_layout, 5);
        sViewsWithIds.put(R.id.receipt_add, 6);
        sViewsWithIds.put(R.id.receipt_list_view, 7);
    }

    /**
     * Bits: 0x1 included title changed, 0x2 title set, 0x4 full rebind. The -1 start value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ReceiptTitleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ReceiptTitleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (Button) bindings[6]
                , (Button) bindings[4]
                , (ListView) bindings[7]
                , (TitleLayoutBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.receiptTitleList);
        setRootTag(root);
        // Called last so the root tag and the registered include are in place before the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the flag so a pass that sees 0x2 reads this value; null is forwarded
        // unchanged to the title.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        receiptTitleList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work keeps this binding pending even when its own flags are 0.
        if (receiptTitleList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrite, not OR; 0x4 alone is enough for executeBindings to resend the title.
            mDirtyFlags = 0x4L;
        }
        receiptTitleList.invalidateAll();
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
                return onChangeReceiptTitleList((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeReceiptTitleList(TitleLayoutBinding ReceiptTitleList, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; other ids are reported unhandled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // Flags 0x1 alone give 0x1 & 0x6 = 0, so the text is only resent after setTitle or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            receiptTitleList.setTitleText(title);
        }
        executeBindingsOn(receiptTitleList);
    }

}
