/*
 * Resolves data-binding lookups for the app's layouts through two switches and one table.
 * getLayoutId turns a root view tag such as "layout/top_bar_0" into a layout resource id.
 * getDataBinder turns a layout id plus its view into the matching generated binding through that
 * class's static bind method. convertBrIdToString turns a numeric binding-variable id into its
 * name. Both layout switches cover the same 26 layouts, so every tag getLayoutId recognises yields
 * an id getDataBinder can bind. No instance state is kept; the only shared data is the static name
 * table in InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.AboutBinding;
import cn.talvilia.luckypower.databinding.AlbumBinding;
import cn.talvilia.luckypower.databinding.ActivityBalanceDetailBinding;
import cn.talvilia.luckypower.databinding.ActivityBindingPhoneBinding;
import cn.talvilia.luckypower.databinding.ActivityBlocAuthSucceedBinding;
import cn.talvilia.luckypower.databinding.ActivityChargerInfoBinding;
import cn.talvilia.luckypower.databinding.ActivityChargingInProgressBinding;
import cn.talvilia.luckypower.databinding.ActivityFeedbackBinding;
import cn.talvilia.luckypower.databinding.ActivityInputReceiptBinding;
import cn.talvilia.luckypower.databinding.ActivityLoginBinding;
import cn.talvilia.luckypower.databinding.ActivityMyCarBinding;
import cn.talvilia.luckypower.databinding.ActivityMyFavouriteBinding;
import cn.talvilia.luckypower.databinding.ActivityPersonalInformationBinding;
import cn.talvilia.luckypower.databinding.ActivityReceiptConfirmBinding;
import cn.talvilia.luckypower.databinding.ActivityReceiptDetailBinding;
import cn.talvilia.luckypower.databinding.GroupAuditBinding;
import cn.talvilia.luckypower.databinding.MyFavouriteRowBinding;
import cn.talvilia.luckypower.databinding.ReceiptCommonBinding;
import cn.talvilia.luckypower.databinding.ReceiptCommonDetailBinding;
import cn.talvilia.luckypower.databinding.ReceiptExclusiveBinding;
import cn.talvilia.luckypower.databinding.ReceiptExclusiveDetailBinding;
import cn.talvilia.luckypower.databinding.ReceiptIndividualBinding;
import cn.talvilia.luckypower.databinding.ReceiptIndividualDetailBinding;
import cn.talvilia.luckypower.databinding.ReceiptSubmitSucceeBinding;
import cn.talvilia.luckypower.databinding.TopBarBinding;
import cn.talvilia.luckypower.databinding.ViewTextImgOrderBinding;

/**
 * Has no instance fields, so one instance can serve any number of lookups, and the public
 * no-argument constructor does nothing.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 17;

    public DataBinderMapper() {
    }

    /**
     * Returns the binding built by that layout's own static bind method with the given view and
     * component. Any id not listed, including the 0 that getLayoutId returns for an unknown tag,
     * falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels on R.layout fields compile only because those fields are constant ints here;
        // every case returns, so no break statements are needed.
        switch(layoutId) {
        case R.layout.activity_about:
            return AboutBinding.bind(view, bindingComponent);
        case R.layout.activity_album:
            return AlbumBinding.bind(view, bindingComponent);
        case R.layout.activity_balance_detail:
            return ActivityBalanceDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_binding_phone:
            return ActivityBindingPhoneBinding.bind(view, bindingComponent);
        case R.layout.activity_bloc_auth_succeed:
            return ActivityBlocAuthSucceedBinding.bind(view, bindingComponent);
        case R.layout.activity_charger_info:
            return ActivityChargerInfoBinding.bind(view, bindingComponent);
        case R.layout.activity_chargingin_progress:
            return ActivityChargingInProgressBinding.bind(view, bindingComponent);
        case R.layout.activity_feedback:
            return ActivityFeedbackBinding.bind(view, bindingComponent);
        case R.layout.activity_input_receipt:
            return ActivityInputReceiptBinding.bind(view, bindingComponent);
        case R.layout.activity_login:
            return ActivityLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_my_car:
            return ActivityMyCarBinding.bind(view, bindingComponent);
        case R.layout.activity_my_favourite:
            return ActivityMyFavouriteBinding.bind(view, bindingComponent);
        case R.layout.activity_personal_information:
            return ActivityPersonalInformationBinding.bind(view, bindingComponent);
        case R.layout.activity_receipt_confirm:
            return ActivityReceiptConfirmBinding.bind(view, bindingComponent);
        case R.layout.activity_receipt_detail:
            return ActivityReceiptDetailBinding.bind(view, bindingComponent);
        case R.layout.group_audit:
            return GroupAuditBinding.bind(view, bindingComponent);
        case R.layout.my_favourite_row:
            return MyFavouriteRowBinding.bind(view, bindingComponent);
        case R.layout.receipt_common:
            return ReceiptCommonBinding.bind(view, bindingComponent);
        case R.layout.receipt_common_detail:
            return ReceiptCommonDetailBinding.bind(view, bindingComponent);
        case R.layout.receipt_exclusive:
            return ReceiptExclusiveBinding.bind(view, bindingComponent);
        case R.layout.receipt_exclusive_detail:
            return ReceiptExclusiveDetailBinding.bind(view, bindingComponent);
        case R.layout.receipt_individual:
            return ReceiptIndividualBinding.bind(view, bindingComponent);
        case R.layout.receipt_individual_detail:
            return ReceiptIndividualDetailBinding.bind(view, bindingComponent);
        case R.layout.receipt_submit_succee:
            return ReceiptSubmitSucceeBinding.bind(view, bindingComponent);
        case R.layout.top_bar:
            return TopBarBinding.bind(view, bindingComponent);
        case R.layout.view_text_img_order:
            return ViewTextImgOrderBinding.bind(view, bindingComponent);
        }
        // Null marks an unknown layout id, so callers must check for it rather than assume a
        // binding.
        return null;
    }

    /**
     * Overload for a root-view array: it ignores all its arguments and returns null for every
     * layout id, so none of these layouts is bound from a view array.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /**
     * Matches the whole tag exactly, so "layout/top_bar_0" gives R.layout.top_bar while
     * "layout/top_bar" or "layout/top_bar_1" give 0.
     */
    int getLayoutId(String tag) {
        // A null tag returns 0 before the switch, since switching on a null String throws
        // NullPointerException.
        if(tag == null) {
            return 0;
        } else {
            switch(tag) {
            case "layout/my_favourite_row_0":
                return R.layout.my_favourite_row;
            case "layout/activity_about_0":
                return R.layout.activity_about;
            case "layout/activity_album_0":
                return R.layout.activity_album;
            case "layout/group_audit_0":
                return R.layout.group_audit;
            case "layout/activity_my_car_0":
                return R.layout.activity_my_car;
            case "layout/activity_input_receipt_0":
                return R.layout.activity_input_receipt;
            case "layout/view_text_img_order_0":
                return R.layout.view_text_img_order;
            case "layout/activity_balance_detail_0":
                return R.layout.activity_balance_detail;
            case "layout/receipt_common_0":
                return R.layout.receipt_common;
            case "layout/activity_receipt_detail_0":
                return R.layout.activity_receipt_detail;
            case "layout/receipt_common_detail_0":
                return R.layout.receipt_common_detail;
            case "layout/activity_chargingin_progress_0":
                return R.layout.activity_chargingin_progress;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_receipt_confirm_0":
                return R.layout.activity_receipt_confirm;
            case "layout/activity_feedback_0":
                return R.layout.activity_feedback;
            case "layout/receipt_submit_succee_0":
                return R.layout.receipt_submit_succee;
            case "layout/activity_bloc_auth_succeed_0":
                return R.layout.activity_bloc_auth_succeed;
            case "layout/receipt_exclusive_0":
                return R.layout.receipt_exclusive;
            case "layout/receipt_individual_detail_0":
                return R.layout.receipt_individual_detail;
            case "layout/top_bar_0":
                return R.layout.top_bar;
            case "layout/activity_charger_info_0":
                return R.layout.activity_charger_info;
            case "layout/receipt_individual_0":
                return R.layout.receipt_individual;
            case "layout/activity_binding_phone_0":
                return R.layout.activity_binding_phone;
            case "layout/activity_personal_information_0":
                return R.layout.activity_personal_information;
            case "layout/receipt_exclusive_detail_0":
                return R.layout.receipt_exclusive_detail;
            case "layout/activity_my_favourite_0":
                return R.layout.activity_my_favourite;
            }

            // 0 is the not-found result for any unlisted tag; Android never assigns 0 as a
            // resource id, so it cannot be mistaken for a real layout.
            return 0;
        }
    }

    /**
     * Uses the id directly as an index into sKeys: id 2 gives "activityTitle" and id 31 gives
     * "viewModel". Ids -1 or 32 give null rather than throwing ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        return id < 0 || id >= DataBinderMapper.InnerBrLookup.sKeys.length?null:DataBinderMapper.InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        /**
         * Each name's position is its binding-variable id, from "_all" at 0 to "viewModel" at 31.
         * Inserting or reordering entries shifts every later id and makes convertBrIdToString
         * return the wrong name.
         */
        static String[] sKeys = new String[]{"_all", "aboutViewModel", "activityTitle", "albumViewModel", "balanceDetailModel", "balanceDetailViewModel", "chargerInfoViewModel", "charginginProgressViewModel", "commonModel", "detailModel", "etFeedbacksText", "exclusiveModel", "feedbackErrorTextBackground", "feedbackErrorTextColor", "feedbackHelpTextBackground", "feedbackHelpTextColor", "feedbackOpinionTextBackground", "feedbackOpinionTextColor", "feedbackViewModel", "groupName", "individualModel", "loginViewModel", "model", "myCarViewMoldel", "myFavouriteItem", "myFavouriteViewModel", "personalInformationGroupAuditModel", "personalInformationViewModel", "receiptInputViewModel", "submitBtnEnabled", "title", "viewModel"};

        /**
         * The private constructor keeps this table holder from being instantiated; only its static
         * array is read.
         */
        private InnerBrLookup() {
        }
    }
}
