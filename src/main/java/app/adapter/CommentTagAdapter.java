/*
 * Lists comment tags three to a row as checkboxes and caps the selected tags at three across all
 * rows. Each checkbox writes its state into the matching tag of the row's CommentTagModel.
 * hasThreeSelected then counts selections over the whole list, and updateEnabledState disables or
 * re-enables every unselected tag before notifyDataSetChanged rebinds the rows. getView reads
 * text, id, enabled and checked state back from the models, so the models, not the views, hold the
 * selection.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.talvilia.core.http.entities.CommentTagModel;
import cn.talvilia.luckypower.R;

import java.util.List;

public class CommentTagAdapter extends BaseAdapter {

    public List<CommentTagModel> tags;
    public Context context;


    public CommentTagAdapter(Context context, List<CommentTagModel> commentTags) {
        this.context = context;
        this.tags = commentTags;
    }

    /**
     * Counts selected tags in all three slots of every row, skipping absent slots. It returns true
     * at three or more.
     */
    public final boolean hasThreeSelected() {
        int selected = 0;
        for (CommentTagModel tag : tags) {
            if (tag.getCommentLeftTag() != null && tag.getCommentLeftTag().isSelected()) {
                ++selected;
            }
            if (tag.getCommentCenterTag() != null && tag.getCommentCenterTag().isSelected()) {
                ++selected;
            }
            if (tag.getCommentRightTag() != null && tag.getCommentRightTag().isSelected()) {
                ++selected;
            }
        }
        return selected >= 3;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public CommentTagModel getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.comment_tag_list_item, null);
            viewHolder.leftCheckBox = convertView.findViewById(R.id.comment_tag_left_cb);
            viewHolder.centerCheckBox = convertView.findViewById(R.id.comment_tag_center_cb);
            viewHolder.rightCheckBox = convertView.findViewById(R.id.comment_tag_right_cb);
            // The holder is stored as the row's tag so recycled rows skip findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        final CommentTagModel model = getItem(position);
        // Listeners are removed before setChecked so that restoring a recycled checkbox does not
        // fire the previous row's listener and write into the wrong model. They are attached again
        // after each slot is bound.
        viewHolder.leftCheckBox.setOnCheckedChangeListener(null);
        viewHolder.centerCheckBox.setOnCheckedChangeListener(null);
        viewHolder.rightCheckBox.setOnCheckedChangeListener(null);
        if (model.getCommentLeftTag() != null) {
            viewHolder.leftCheckBox.setText(model.getCommentLeftTag().getName());
            // The checkbox tag holds the tag id; absent slots get an empty string.
            viewHolder.leftCheckBox.setTag(model.getCommentLeftTag().getId());
            viewHolder.leftCheckBox.setVisibility(View.VISIBLE);
            viewHolder.leftCheckBox.setEnabled(model.getCommentLeftTag().isEnable());
            viewHolder.leftCheckBox.setChecked(model.getCommentLeftTag().isSelected());
        } else {
            // An absent slot is unchecked, emptied and made INVISIBLE, so the other checkboxes
            // keep their column positions.
            viewHolder.leftCheckBox.setChecked(false);
            viewHolder.leftCheckBox.setText("");
            viewHolder.leftCheckBox.setTag("");
            viewHolder.leftCheckBox.setVisibility(View.INVISIBLE);
        }

        viewHolder.leftCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onLeftCheckedChanged(model, buttonView, isChecked));

        if (model.getCommentCenterTag() != null) {
            viewHolder.centerCheckBox.setText(model.getCommentCenterTag().getName());
            viewHolder.centerCheckBox.setTag(model.getCommentCenterTag().getId());
            viewHolder.centerCheckBox.setVisibility(View.VISIBLE);
            viewHolder.centerCheckBox.setEnabled(model.getCommentCenterTag().isEnable());
            viewHolder.centerCheckBox.setChecked(model.getCommentCenterTag().isSelected());

        } else {
            viewHolder.centerCheckBox.setChecked(false);
            viewHolder.centerCheckBox.setText("");
            viewHolder.centerCheckBox.setTag("");
            viewHolder.centerCheckBox.setVisibility(View.INVISIBLE);
        }
        viewHolder.centerCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCenterCheckedChanged(model, buttonView, isChecked));

        if (model.getCommentRightTag() != null) {
            viewHolder.rightCheckBox.setText(model.getCommentRightTag().getName());
            viewHolder.rightCheckBox.setTag(model.getCommentRightTag().getId());
            viewHolder.rightCheckBox.setVisibility(View.VISIBLE);
            viewHolder.rightCheckBox.setEnabled(model.getCommentRightTag().isEnable());
            viewHolder.rightCheckBox.setChecked(model.getCommentRightTag().isSelected());
        } else {
            viewHolder.rightCheckBox.setChecked(false);
            viewHolder.rightCheckBox.setText("");
            viewHolder.rightCheckBox.setTag("");
            viewHolder.rightCheckBox.setVisibility(View.INVISIBLE);
        }

        viewHolder.rightCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onRightCheckedChanged(model, buttonView, isChecked));

        return convertView;
    }

    /**
     * Example: with two tags selected, checking a third makes hasThreeSelected true, so every
     * unselected tag is disabled. Unchecking one drops the count to two and re-enables them. The
     * center and right handlers do the same for their own slots.
     */
    public final void onLeftCheckedChanged(CommentTagModel model, CompoundButton v, boolean isChecked) {
        model.getCommentLeftTag().setSelected(isChecked);
        if (hasThreeSelected()) {
            updateEnabledState(false);
        } else {
            updateEnabledState(true);
        }
    }

    public final void onCenterCheckedChanged(CommentTagModel model, CompoundButton v, boolean isChecked) {
        model.getCommentCenterTag().setSelected(isChecked);
        if (hasThreeSelected()) {
            updateEnabledState(false);
        } else {
            updateEnabledState(true);
        }
    }

    public final void onRightCheckedChanged(CommentTagModel model, CompoundButton v, boolean isChecked) {
        model.getCommentRightTag().setSelected(isChecked);
        if (hasThreeSelected()) {
            updateEnabledState(false);
        } else {
            updateEnabledState(true);
        }
    }

    public class ViewHolder {
        public CheckBox leftCheckBox, centerCheckBox, rightCheckBox;
    }

    // 已选满三个时禁用其余未选中的标签, 否则重新启用
    public final void updateEnabledState(boolean isEnabled) {
        // Selected tags and absent slots are skipped, so selected tags keep their enabled state
        // and can still be unchecked. notifyDataSetChanged makes getView push the new enabled
        // flags to the checkboxes.
        for (CommentTagModel tag : tags) {
            if (tag.getCommentLeftTag() != null && !tag.getCommentLeftTag().isSelected()) {
                tag.getCommentLeftTag().setEnable(isEnabled);
            }
            if (tag.getCommentCenterTag() != null && !tag.getCommentCenterTag().isSelected()) {
                tag.getCommentCenterTag().setEnable(isEnabled);
            }
            if (tag.getCommentRightTag() != null && !tag.getCommentRightTag().isSelected()) {
                tag.getCommentRightTag().setEnable(isEnabled);
            }
        }
        notifyDataSetChanged();
    }
}
