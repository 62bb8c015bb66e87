/*
 * Binds a pay-order screen with an included title layout and 28 views covering product details,
 * balance and points payment, the amount still to pay, two payment option rows and the pay
 * buttons. Its only bound data is a String title, pushed into the included title binding. setTitle
 * sets dirty bit 0x2, a change reported by the child sets 0x1, and invalidateAll sets 0x4.
 * executeBindings copies the title into the child when 0x2 or 0x4 is set, then always runs the
 * child. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the child so
 * both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class PayOrderBindingImpl extends PayOrderBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 30 binding slots, the same count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The root at index 0 includes activity_title_layout into slot 1, which is later cast to
        // TitleLayoutBinding and stored as titleLl.
        sIncludes.setIncludes(0, new String[] {"activity_title_layout"}, new int[] {1}, new int[] {R.layout.activity_title_layout});
        // The ids take slots 2 to 29, one per id, and the highest slot, 29, plus one gives 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.buy_count_tv, 4);
        sViewsWithIds.put(R.id.now_price_tv, 5);
        sViewsWithIds.put(R.id.price_unit_tv, 6);
        sViewsWithIds.put(R.id.price_connect_mark, 7);
        sViewsWithIds.put(R.id.product_point_tv, 8);
        sViewsWithIds.put(R.id.product_point_mark, 9);
        sViewsWithIds.put(R.id.balance_pay_layout, 10);
        sViewsWithIds.put(R.id.use_balance_pay_layout, 11);
        sViewsWithIds.put(R.id.use_balance_pay_text, 12);
        sViewsWithIds.put(R.id.pay_switch_btn, 13);
        sViewsWithIds.put(R.id.can_not_use_balance_pay_layout, 14);
        sViewsWithIds.put(R.id.pay_order_btn, 15);
        sViewsWithIds.put(R.id.divide_line, 16);
        sViewsWithIds.put(R.id.point_pay_layout, 17);
        sViewsWithIds.put(R.id.pay_user_points_tv, 18);
        sViewsWithIds.put(R.id.still_pay_money_layout, 19);
        sViewsWithIds.put(R.id.still_pay_money_tv, 20);
        sViewsWithIds.put(R.id.select_pay_may_text, 21);
        sViewsWithIds.put(R.id.pay_money_layout, 22);
        sViewsWithIds.put(R.id.wechat_pay_rl, 23);
        sViewsWithIds.put(R.id.wechat_icon, 24);
        sViewsWithIds.put(R.id.wechatpay_control, 25);
        sViewsWithIds.put(R.id.alipay_pay_rl, 26);
        sViewsWithIds.put(R.id.apli_icon, 27);
        sViewsWithIds.put(R.id.alipay_control, 28);
        sViewsWithIds.put(R.id.pay_money_btn, 29);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    public PayOrderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 30 slots: the root, the included title and the 28 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public PayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, used by titleLl as local field 0. The view
        // arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type of its slot in the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (TitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            );
        // Links titleLl to this binding as its container before the first invalidation.
        setContainedBinding(this.titleLl);
        // Slot 0 is the root, kept here rather than passed to the superclass; its tag is cleared
        // before setRootTag attaches this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it guarantees the title is pushed on the first pass
                // even when setTitle is never called.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated alongside, so its views refresh in the same pass.
        titleLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in titleLl also counts, since executeBindingsOn below is what runs it.
        if (titleLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the id setTitle also sends to notifyPropertyChanged. A non-String value fails
        // the cast, and null is accepted.
        if (3 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR-ing keeps other pending bits, for example 0x4 from construction becomes 0x6; the
            // lock pairs with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the property with id 3 changed, then schedules a
        // pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // titleLl receives the same lifecycle owner as this binding.
        titleLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleLl, the only observed field.
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLl, int fieldId) {
        // Field id 0, which data binding uses for a whole-object change, sets bit 0x1 and asks for
        // a rebind; any other field id returns false.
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
            // Reading and clearing under the lock means a setTitle during this pass sets new bits
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;

        // 0x6 covers bit 0x2 (title set) and bit 0x4 (full refresh). For flags 0x1 alone the mask
        // gives 0, so the title is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLl.setTitleText(title);
        }
        // Runs titleLl's pending bindings every pass, so a title just set appears and a change
        // flagged by 0x1 still reaches the child's views.
        ViewDataBinding.executeBindingsOn(this.titleLl);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
