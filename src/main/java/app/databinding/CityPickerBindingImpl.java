/*
 * Binds the city picker screen's views by id and tracks whether a rebind is pending. The
 * constructor maps eight view slots, passes seven typed views to the superclass and marks
 * everything dirty. setVariable accepts only the title, which is stored but never written to a
 * view, because executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public class CityPickerBindingImpl extends CityPickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so
        // these take 1 to 7, and the constructor casts each slot to its matching widget type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_search_layout, 1);
        sViewsWithIds.put(R.id.go_back_layout, 2);
        sViewsWithIds.put(R.id.tool_bar_icon, 3);
        sViewsWithIds.put(R.id.search_bar_edit_view, 4);
        sViewsWithIds.put(R.id.current_city_city, 5);
        sViewsWithIds.put(R.id.current_city, 6);
        sViewsWithIds.put(R.id.city_picker_indexable_layout, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CityPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, the root plus seven id'd views, and must grow if an entry is added
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CityPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to react to and always returns
        // false.
        super(bindingComponent, root, 0
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag left for binding once the views are mapped.
        this.rootLayout.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public void setTitle(@Nullable String Title) {
        // Only stores the title; no flag is set and no rebind is requested.
        this.mTitle = Title;
    }

    /**
     * Sets the variables/values specified in the Layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for the title; any other id returns false to tell the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
