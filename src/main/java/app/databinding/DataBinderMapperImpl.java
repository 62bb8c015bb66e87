/*
 * Turns an inflated layout into its binding object, and a root tag back into a layout id, for
 * three layouts. getDataBinder checks the layout id first, then requires the root view's tag to
 * equal that layout's tag string before it builds the matching binding. getLayoutId runs the same
 * tag strings in the other direction. Variable ids are translated to names, and the base adapters
 * mapper is returned as the one dependency.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the charger-way and repair-record bindings: it builds a binding from an inflated
 * layout after checking the root tag, and gives a layout id back for a root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        final Object tag = view.getTag();
        if (layoutId == R.layout.activity_repair_record_detail) {
            // A view from this layout that has no tag cannot be matched, so a null tag fails here
            // before the string comparison.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_repair_record_detail_0".equals(tag)) {
                return new RepairRecordDetailBindingImpl(bindingComponent, view);
            }
            // Any other tag value means the view does not match this layout, so it is rejected
            // instead of getting a binding.
            throw new IllegalArgumentException("The tag for activity_repair_record_detail is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_charger_way) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_charger_way_0".equals(tag)) {
                return new ChargerWayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_charger_way is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_repair_record) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_repair_record_0".equals(tag)) {
                return new RepairRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_repair_record is invalid. Received: " + tag);
        }
        // Layout ids not listed above return null, meaning this mapper does not handle them.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts with several root views are not handled, and every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 means no layout. Both a null tag and an unknown tag return it.
            return 0;
        }
        if ("layout/activity_repair_record_detail_0".equals(tag)) {
            return R.layout.activity_repair_record_detail;
        }
        if ("layout/activity_charger_way_0".equals(tag)) {
            return R.layout.activity_charger_way;
        }
        if ("layout/activity_repair_record_0".equals(tag)) {
            return R.layout.activity_repair_record;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The same variable ids as the app mapper: 3 is the title.
        switch (localId) {
            case 0:
                return "_all";
            case 3:
                return "title";
        }
        // Ids other than 0 and 3 have no name here and return null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper lets its bindings be looked up as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
