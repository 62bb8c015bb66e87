package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.util.TimeFormatter;

import java.util.List;
import java.util.Map;

/**
 * Rows of the message list: title, time and content of each message (maps with the keys Title,
 * Time, Content, Status and Id), a dot on the unread ones and, in edit mode, a check box the list
 * screen ticks on a row click.
 */
public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, String>> data;
    private boolean editMode;

    public MessageListAdapter(Context context, List<Map<String, String>> data) {
        this.context = context;
        this.data = data;
    }

    public List<Map<String, String>> getData() {
        return data;
    }

    public void add(Map<String, String> item) {
        data.add(item);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.message_list_item, parent, false);
        }
        Map<String, String> item = data.get(position);
        ((TextView) convertView.findViewById(R.id.itemTitle)).setText(item.get("Title"));
        ((TextView) convertView.findViewById(R.id.itemContent)).setText(item.get("Content"));
        String time = item.get("Time");
        try {
            time = TimeFormatter.formatDateTime(Long.parseLong(time));
        } catch (NumberFormatException e) {
            // shown as sent
        }
        ((TextView) convertView.findViewById(R.id.itemTime)).setText(time);
        convertView.findViewById(R.id.itemUnread).setVisibility("unread".equals(item.get("Status")) ? View.VISIBLE : View.INVISIBLE);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.itemSelect);
        checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (!editMode) {
            checkBox.setChecked(false);
        }
        return convertView;
    }
}
