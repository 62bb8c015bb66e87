/*
 * Turns a layout id plus an inflated root view into the matching binding object, and turns a root
 * tag back into a layout id. getDataBinder and getLayoutId test the same fourteen tags, each of
 * the form layout/<layout name>_0. A layout therefore has to appear in both for the lookup to work
 * both ways. convertBrIdToString names the variable ids, and collectDependencies adds the
 * library's base adapters mapper to the lookup.
 */
package com.example.lib_common.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the bindings of package com.example.lib_common.databinding: it builds a binding from an inflated layout
 * after checking the root tag, and gives a layout id back for a root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The view is the root inflated from layoutId. Its tag decides whether the binding can be
     * built.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag is read once before the id checks and is inspected only when the layout id
        // matches a branch.
        final Object tag = view.getTag();
        // Every branch has the same three outcomes: a missing tag throws RuntimeException, the
        // exact tag builds the binding, and any other tag throws IllegalArgumentException.
        if (layoutId == R.layout.activity_general_receipt_confirm) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_general_receipt_confirm_0".equals(tag)) {
                return new ActivityGeneralReceiptConfirmBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_general_receipt_confirm is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_special_receipt_confirm) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_special_receipt_confirm_0".equals(tag)) {
                // That binding then maps seven slots from this root and schedules its first full
                // bind.
                return new ActivitySpecialReceiptConfirmBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_special_receipt_confirm is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_receipt_explain) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_receipt_explain_0".equals(tag)) {
                return new ActivityReceiptExplainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_receipt_explain is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_pay_complete) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_pay_complete_0".equals(tag)) {
                return new ActivityPayCompleteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_complete is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_nearby_charge_station) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_nearby_charge_station_0".equals(tag)) {
                return new ActivityNearbyChargeStationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_nearby_charge_station is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.nearby_charge_station_activity_item) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/nearby_charge_station_activity_item_0".equals(tag)) {
                return new NearbyChargeStationActivityItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nearby_charge_station_activity_item is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_operator_orders) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_operator_orders_0".equals(tag)) {
                return new ActivityOperatorOrdersBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_operator_orders is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_comment_list) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_comment_list_0".equals(tag)) {
                return new ActivityCommentListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.fragment_wechat_materials) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_wechat_materials_0".equals(tag)) {
                return new FragmentWechatMaterialsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wechat_materials is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.fragment_wechat_materials_item) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_wechat_materials_item_0".equals(tag)) {
                return new FragmentWechatMaterialsItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wechat_materials_item is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.lib_common_activity_operator_list) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts with the lib_common_ prefix map to binding classes without it, here
            // ActivityOperatorListBindingImpl.
            if ("layout/lib_common_activity_operator_list_0".equals(tag)) {
                return new ActivityOperatorListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for lib_common_activity_operator_list is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.lib_common_activity_request_receipt) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: tag layout/lib_common_activity_request_receipt_0 gives
            // ActivityRequestReceiptBindingImpl, which maps nine slots from the view. A tag ending
            // in _1 falls through to the IllegalArgumentException.
            if ("layout/lib_common_activity_request_receipt_0".equals(tag)) {
                return new ActivityRequestReceiptBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for lib_common_activity_request_receipt is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.lib_common_activity_receipt_resend) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/lib_common_activity_receipt_resend_0".equals(tag)) {
                return new ActivityReceiptResendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for lib_common_activity_receipt_resend is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.lib_common_activity_receipt_title_create) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/lib_common_activity_receipt_title_create_0".equals(tag)) {
                return new ActivityReceiptTitleCreateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for lib_common_activity_receipt_title_create is invalid. Received: " + tag);
        }
        // A layout id not listed here returns null rather than throwing.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-root lookup returns null for every layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Only exact tags ending in _0 are recognised, matching the checks in getDataBinder.
        if ("layout/activity_general_receipt_confirm_0".equals(tag)) {
            return R.layout.activity_general_receipt_confirm;
        }
        if ("layout/activity_special_receipt_confirm_0".equals(tag)) {
            return R.layout.activity_special_receipt_confirm;
        }
        if ("layout/activity_receipt_explain_0".equals(tag)) {
            return R.layout.activity_receipt_explain;
        }
        if ("layout/activity_pay_complete_0".equals(tag)) {
            return R.layout.activity_pay_complete;
        }
        if ("layout/activity_nearby_charge_station_0".equals(tag)) {
            return R.layout.activity_nearby_charge_station;
        }
        if ("layout/nearby_charge_station_activity_item_0".equals(tag)) {
            return R.layout.nearby_charge_station_activity_item;
        }
        if ("layout/activity_operator_orders_0".equals(tag)) {
            return R.layout.activity_operator_orders;
        }
        if ("layout/activity_comment_list_0".equals(tag)) {
            return R.layout.activity_comment_list;
        }
        if ("layout/fragment_wechat_materials_0".equals(tag)) {
            return R.layout.fragment_wechat_materials;
        }
        if ("layout/fragment_wechat_materials_item_0".equals(tag)) {
            return R.layout.fragment_wechat_materials_item;
        }
        if ("layout/lib_common_activity_operator_list_0".equals(tag)) {
            return R.layout.lib_common_activity_operator_list;
        }
        if ("layout/lib_common_activity_request_receipt_0".equals(tag)) {
            return R.layout.lib_common_activity_request_receipt;
        }
        if ("layout/lib_common_activity_receipt_resend_0".equals(tag)) {
            return R.layout.lib_common_activity_receipt_resend;
        }
        if ("layout/lib_common_activity_receipt_title_create_0".equals(tag)) {
            return R.layout.lib_common_activity_receipt_title_create;
        }
        // 0 marks a tag that belongs to none of these layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The same variable ids as the app mapper: 3 is the title.
        switch (localId) {
            // 0 is the library's id for all properties. 3 is the title variable that setVariable
            // accepts in the receipt bindings and that setTitle notifies.
            case 0:
                return "_all";
            case 3:
                return "title";
        }
        // Ids other than 0 and 3 have no name here.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 for the single dependency; the list lets lookups also reach the library's
        // base adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
