/*
 * Binds each operator row from its OperatorModel. The short name goes to the text view, and the
 * icon URL is loaded through GlideUtils with one shared RequestOptions that crops the image to a
 * circle.
 */
package cn.talvilia.common.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.OperatorListViewItemBinding;
import app.util.GlideUtils;
import cn.talvilia.common.DataBindingListAdapter;
import cn.talvilia.coremodel.mvvm.model.OperatorModel;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Rows of operators (layout operator_list_view_item): the short name and the round logo, with a
 * divider under every row but the last.
 */
public class OperatorAdapter extends DataBindingListAdapter<OperatorModel> {

    public int variableId;
    /**
     * Built once per adapter and reused for every row, instead of once per getView call.
     */
    private final RequestOptions requestOptions = new RequestOptions();

    public OperatorAdapter(Activity activity, int variableId, int layoutResId, List<OperatorModel> data) {
        super(activity, layoutResId, data);
        this.variableId = variableId;
        // The circle transformation is added in the constructor, before any row loads an image.
        requestOptions.transform(new GlideUtils.CenterCircleTransformation(activity));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        OperatorListViewItemBinding binding = DataBindingUtil.getBinding(view);
        OperatorModel item = getItem(position);
        binding.setVariable(variableId, item);
        binding.operatorName.setText(item.shortName.get());
        GlideUtils.loadUrlImage(context, item.iconUrl.get(), requestOptions, binding.operatorLogo);
        // Set both ways because rows are reused. With 4 operators, position 3 hides its divider
        // and positions 0 to 2 show theirs.
        binding.line.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return view;
    }
}
