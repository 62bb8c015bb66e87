/*
 * Fills each comment row by giving the binding its CommentItem under variableId. It also sets the
 * nickname, text, date and reply count views straight from the item's observable fields, then
 * flushes the binding at once.
 */
package cn.talvilia.common.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.StationCommentItemBinding;
import cn.talvilia.common.DataBindingListAdapter;
import cn.talvilia.coremodel.mvvm.model.CommentItem;

import java.util.List;

/**
 * Rows of station comments (layout station_comment_list_item): the author's nickname, the text,
 * the creation date and the reply count.
 */
public class CommentAdapter extends DataBindingListAdapter<CommentItem> {

    public int variableId;
    /**
     * As the caller passes it; the full comment list passes false.
     */
    public boolean showReplies;

    public CommentAdapter(Activity activity, int variableId, int layoutResId, List<CommentItem> data, boolean showReplies) {
        super(activity, layoutResId, data);
        this.variableId = variableId;
        this.showReplies = showReplies;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Views must come from the parent's data-binding inflation, or getBinding returns null
        // here.
        StationCommentItemBinding binding = DataBindingUtil.getBinding(view);
        CommentItem item = getItem(position);
        binding.setVariable(variableId, item);
        binding.nickNameTv.setText(item.nickName.get());
        binding.commentContentTv.setText(item.content.get());
        binding.createTimeTv.setText(item.createdAt.get());
        // count is boxed, so a null count shows empty text rather than "null", and a count of 3
        // shows "3".
        binding.commentCountTv.setText(item.count.get() == null ? "" : String.valueOf(item.count.get()));
        binding.executePendingBindings();
        return view;
    }
}
