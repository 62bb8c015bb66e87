/*
 * Translates between layout resource ids and binding classes for seven layouts. getDataBinder
 * builds the binding for an inflated root after checking that its tag matches the requested layout
 * id. getLayoutId goes the other way, from a tag to that id. convertBrIdToString names the
 * variable ids the bindings use, and collectDependencies adds the base adapters mapper. Each tag
 * check compares a string and a layout id written out in this class.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the bindings of package databinding: it builds a binding from an inflated layout after
 * checking the root tag, and gives a layout id back for a root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag is read once and compared only after the layout id has chosen a branch, so an id
        // never accepts another layout's tag.
        final Object tag = view.getTag();
        if (layoutId == R.layout.activity_receipt_resend) {
            if (tag == null) {
                // A view with no tag was not inflated from a layout prepared for binding, so no
                // slots can be mapped. This throws rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_receipt_resend_0".equals(tag)) {
                return new ActivityReceiptResendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_receipt_resend is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_group_discount_pay_setting) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_group_discount_pay_setting_0".equals(tag)) {
                // Class names do not follow the layout names here: this layout yields
                // GroupDiscountPaySettingBindingImpl, and activity_push_setting yields
                // PushSettingBindingImpl. A rename must update the id, the tag string and the
                // class within the same branch.
                return new GroupDiscountPaySettingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_discount_pay_setting is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_push_setting) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_push_setting_0".equals(tag)) {
                return new PushSettingBindingImpl(bindingComponent, view);
            }
            // For example, layout id R.layout.activity_push_setting with tag
            // "layout/activity_receipt_resend_0" passes the null check, fails the equals test and
            // ends here.
            throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_wallet_payment_detail) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_wallet_payment_detail_0".equals(tag)) {
                return new ActivityWalletPaymentDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallet_payment_detail is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_apply_refund) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_apply_refund_0".equals(tag)) {
                return new ActivityApplyRefundBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_my_wallet_payment_detail) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_my_wallet_payment_detail_0".equals(tag)) {
                return new ActivityMyWalletPaymentDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_wallet_payment_detail is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_charging_bag_available_list) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_charging_bag_available_list_0".equals(tag)) {
                return new ActivityChargingBagAvailableListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_charging_bag_available_list is invalid. Received: " + tag);
        }
        // Any layout id not listed gives null, which leaves that layout to whatever other mapper
        // is consulted.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every id, so this mapper binds none of these layouts from several root
        // views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, which is never a valid resource id, so
        // callers can test for it.
        if (tag == null) {
            return 0;
        }
        if ("layout/activity_receipt_resend_0".equals(tag)) {
            return R.layout.activity_receipt_resend;
        }
        if ("layout/activity_group_discount_pay_setting_0".equals(tag)) {
            return R.layout.activity_group_discount_pay_setting;
        }
        if ("layout/activity_push_setting_0".equals(tag)) {
            return R.layout.activity_push_setting;
        }
        // For example, "layout/activity_wallet_payment_detail_0" gives
        // R.layout.activity_wallet_payment_detail. That is the same pair getDataBinder checks, so
        // the two methods stay inverses only while both lists are edited together.
        if ("layout/activity_wallet_payment_detail_0".equals(tag)) {
            return R.layout.activity_wallet_payment_detail;
        }
        if ("layout/activity_apply_refund_0".equals(tag)) {
            return R.layout.activity_apply_refund;
        }
        if ("layout/activity_my_wallet_payment_detail_0".equals(tag)) {
            return R.layout.activity_my_wallet_payment_detail;
        }
        if ("layout/activity_charging_bag_available_list_0".equals(tag)) {
            return R.layout.activity_charging_bag_available_list;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The same variable ids as the app mapper: 3 is the title.
        switch (localId) {
            case 0:
                // Id 0 is the one a binding uses to report that every property changed.
                return "_all";
            // This is the id that setVariable and notifyPropertyChanged use for the title in the
            // three binding classes shown here.
            case 3:
                return "title";
        }
        // Any other id has no name here and gives null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Listed as a dependency so lookups can also reach the base adapters mapper for layouts
        // and ids it handles itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
