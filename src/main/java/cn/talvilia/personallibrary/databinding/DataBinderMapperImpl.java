/*
 * Builds the generated binding for three layouts of this module from an inflated root view, and
 * maps a root tag back to its layout id. getDataBinder picks a branch by layout id and then
 * requires the root's tag to be that layout's "layout/..._0" string; getLayoutId reverses the
 * lookup on the same strings. Variable ids get names through convertBrIdToString, and
 * collectDependencies adds the base adapters mapper as the one dependency.
 */
package cn.talvilia.personallibrary.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the bindings of package cn.talvilia.personallibrary.databinding: it builds a binding from an inflated layout
 * after checking the root tag, and gives a layout id back for a root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag is read up front but only checked inside a branch, so an untagged view with an
        // unhandled layout id gets null, not an exception.
        final Object tag = view.getTag();
        if (layoutId == R.layout.activity_my_security) {
            if (tag == null) {
                // A handled layout id on an untagged view fails here; a tag naming another layout
                // fails with IllegalArgumentException below.
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_my_security_0".equals(tag)) {
                return new ActivityMySecurityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_security is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_receipt_title_detail) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_receipt_title_detail_0".equals(tag)) {
                return new ActivityReceiptTitleDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_receipt_title_detail is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.module_personal_activity_my_car) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/module_personal_activity_my_car_0".equals(tag)) {
                return new ActivityMyCarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_personal_activity_my_car is invalid. Received: " + tag);
        }
        // Any layout id not handled above returns null rather than throwing.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every layout id: no multi-root binding is built here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // Null and unknown tags both give 0, which is not a resource id.
            return 0;
        }
        if ("layout/activity_my_security_0".equals(tag)) {
            return R.layout.activity_my_security;
        }
        if ("layout/activity_receipt_title_detail_0".equals(tag)) {
            return R.layout.activity_receipt_title_detail;
        }
        if ("layout/module_personal_activity_my_car_0".equals(tag)) {
            return R.layout.module_personal_activity_my_car;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The same variable ids as the app mapper: 3 is the title.
        switch (localId) {
            // Id 0 maps to "_all"; any id other than 0 and 3 gives null.
            case 0:
                return "_all";
            case 3:
                return "title";
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 for the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
