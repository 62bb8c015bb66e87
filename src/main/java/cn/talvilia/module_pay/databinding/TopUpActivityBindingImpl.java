/*
 * The concrete binding for the top-up layout. Its constructor has mapBindings walk the root and
 * fill 17 slots: slot 0 is the root LinearLayout and slots 1..16 are the id views listed in
 * sViewsWithIds. Slots 1..16 are passed to the parent in that same order. There are no variables
 * or observed fields, so the dirty flag records only whether a rebind pass is pending, and
 * executeBindings just clears it.
 */
package cn.talvilia.module_pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.view.RollingTextView;

/**
 * Binding for module_pay_activity_top_up. Slot 0 is the root, and the views with ids follow in constructor order.
 */
public class TopUpActivityBindingImpl extends TopUpActivityBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; each number must match the index cast in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1..16 follow the alphabetical order of the parent's fields.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.alipay_check, 1);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.alipay_layout, 2);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_group_one, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_group_two, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.amount_input, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ccbpay_check, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ccbpay_layout, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.notice_icon, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.pay_button, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.rolling_layout, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.rolling_text, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.title_bar, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.unionpay_check, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.unionpay_layout, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wechat_check, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wechat_layout, 16);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TopUpActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus 16 id views; this count and sViewsWithIds must change together when
        // a view with an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TopUpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: each cast must match its slot, or the constructor throws
        // ClassCastException or hands a field the wrong view.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (LinearLayout) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioGroup) bindings[4]
            , (EditText) bindings[5]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (Button) bindings[9]
            , (LinearLayout) bindings[10]
            , (RollingTextView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (CheckBox) bindings[13]
            , (LinearLayout) bindings[14]
            , (CheckBox) bindings[15]
            , (LinearLayout) bindings[16]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag the mapper checked; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone means "rebind everything"; this overwrites the all-ones start value as
            // the constructor ends.
            mDirtyFlags = 1L << 0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
        // Nothing is bound by expression.
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
