/*
 * Generic data-binding list adapter. The parent DataBindingListAdapter inflates or reuses a row
 * view, and getView then looks up that view's binding. It sets the row's item under variableId and
 * flushes the binding at once.
 */
package cn.talvilia.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * List adapter that hands each row's item to the row layout as the data-binding variable
 * variableId.
 */
public class ReceiptContainAdapter<T> extends DataBindingListAdapter<T> {

    public int variableId;

    public ReceiptContainAdapter(Activity activity, int variableId, int layoutResId, List<T> data) {
        super(activity, layoutResId, data);
        this.variableId = variableId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The parent must inflate rows through data binding, because getBinding returns null for
        // any other view.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        binding.setVariable(variableId, getItem(position));
        // Applies the new item now instead of on the next frame, so a reused row is fully updated
        // before it is returned.
        binding.executePendingBindings();
        return view;
    }
}
