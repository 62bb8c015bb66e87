/*
 * Data binding mapper for the single layout module_pay_activity_top_up. It turns that layout id
 * plus a correctly tagged root view into a TopUpActivityBindingImpl, and turns the tag back into
 * the layout id. Any other layout or tag gives null or 0. The base adapters mapper is declared as
 * its one dependency.
 */
package cn.talvilia.module_pay.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the bindings of package cn.talvilia.module_pay.databinding: it builds a binding from an inflated layout
 * after checking the root tag, and gives a layout id back for a root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        final Object tag = view.getTag();
        // The root tag must be exactly "layout/module_pay_activity_top_up_0": a null tag throws
        // RuntimeException and any other tag throws IllegalArgumentException.
        if (layoutId == R.layout.module_pay_activity_top_up) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/module_pay_activity_top_up_0".equals(tag)) {
                return new TopUpActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for module_pay_activity_top_up is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Bindings built from several root views are not provided for any layout here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/module_pay_activity_top_up_0".equals(tag)) {
            return R.layout.module_pay_activity_top_up;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, "_all", has a name, because none of these bindings declares variables.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed so its bindings can be resolved alongside this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
