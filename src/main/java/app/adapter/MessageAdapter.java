/*
 * Binds message records to rows of a message center list. Each row's child views are looked up
 * once and kept in a holder stored in the row's tag. Each bind sets the unread dot, a category
 * icon, a checkbox shown only in edit mode, the title, the abstract and the creation time, and it
 * hides the divider under the last row. Selection and edit mode are read from each record, so
 * changes made on the records take effect the next time the rows are bound.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateUtil;

import cn.talvilia.core.http.entities.MessagesBean;
import cn.talvilia.luckypower.R;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

    public Context context;

    public List<MessagesBean> messages;

    public MessageAdapter(Context context, List<MessagesBean> data) {
        this.context = context;
        this.messages = data;
    }

    @Override
    public MessagesBean getItem(int position) {
        return messages.get(position);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id no longer matches the same message once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MessageViewHolder viewHolder;
        View convertView = view;

        if (convertView == null) {
            viewHolder = new MessageViewHolder();
            // Because no parent is passed, the layout_* attributes on the row's root are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.message_center_list_item, null);
            viewHolder.checkBox = convertView.findViewById(R.id.edit_mode_check_box);
            viewHolder.messageIcon = convertView.findViewById(R.id.message_icon);
            viewHolder.messageTitle = convertView.findViewById(R.id.message_title);
            viewHolder.redDot = convertView.findViewById(R.id.red_point_iv);
            viewHolder.messageContent = convertView.findViewById(R.id.message_context);
            viewHolder.createTime = convertView.findViewById(R.id.message_create_at);
            viewHolder.divider = convertView.findViewById(R.id.divide_line);
            // Keeping the holder in the tag means later binds of this recycled row skip the
            // findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MessageViewHolder) convertView.getTag();
        }

        MessagesBean data = getItem(position);

        viewHolder.redDot.setVisibility(data.isUnread() ? View.VISIBLE : View.GONE);

        // A missing category is written back into the record as "service", so that message shows
        // the system icon and keeps that category afterwards.
        if (data.getAppMsgCategory() == null) {
            data.setAppMsgCategory("service");
        }

        // The comparison ignores case, so "SERVICE" also gets the system icon; any other category
        // gets the reminder icon.
        if (data.getAppMsgCategory().equalsIgnoreCase("service")) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.message_center_system_readed);
            viewHolder.messageIcon.setImageBitmap(bitmap);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.message_center_reminder_readed);
            viewHolder.messageIcon.setImageBitmap(bitmap);
        }

        // Both states are set explicitly because a recycled row would otherwise keep the previous
        // message's checkbox image and visibility.
        if (data.isSelect()) {
            viewHolder.checkBox.setBackgroundResource(R.mipmap.sms_checked);
        } else {
            viewHolder.checkBox.setBackgroundResource(R.mipmap.sms_uncheck);
        }
        viewHolder.checkBox.setVisibility(data.isEditMode() ? View.VISIBLE : View.GONE);
        viewHolder.messageTitle.setText(data.getTitle());
        viewHolder.messageContent.setText(data.getAbstractX());
        // The creation time is formatted with a slash-separated year/month/day pattern and a
        // 24-hour time.
        viewHolder.createTime.setText(DateUtil.formatSecondsWithPattern(data.getCreatedAt(), "yyyy/MM/dd HH:mm:ss"));

        // With 5 messages only position 4 hides its divider; the else branch shows it again on a
        // row recycled from the last position.
        if (position == getCount() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Child views of one row, found once at inflation and reused on every later bind.
     */
    public class MessageViewHolder {
        public View checkBox;
        public ImageView messageIcon;
        public TextView messageTitle;
        public ImageView redDot;
        public TextView messageContent;
        public TextView createTime;
        public View divider;
    }
}
