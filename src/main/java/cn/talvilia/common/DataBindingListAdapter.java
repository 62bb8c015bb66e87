package cn.talvilia.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * List adapter whose rows are data-binding layouts: getView inflates the row layout through
 * DataBindingUtil (or reuses convertView), so subclasses take the row's binding with
 * DataBindingUtil.getBinding(view) and fill it. The list is held by reference.
 */
public class DataBindingListAdapter<T> extends BaseAdapter {

    public Context context;
    public Activity activity;
    public LayoutInflater inflater;
    public int layoutResId;
    public List<T> data;
    private ViewDataBinding binding;

    public DataBindingListAdapter(Activity activity, int layoutResId, List<T> data) {
        this.context = activity;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.layoutResId = layoutResId;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            binding = DataBindingUtil.getBinding(convertView);
            return convertView;
        }
        binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
        return binding.getRoot();
    }

    /** The binding of the row the last getView call inflated or reused. */
    public ViewDataBinding getBinding() {
        return binding;
    }
}
