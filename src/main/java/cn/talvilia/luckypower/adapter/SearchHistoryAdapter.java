/*
 * Shows each string of the held history list as one text row; setData swaps in a new list and
 * redraws.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import java.util.List;

/**
 * The earlier search words, one row each.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Not final, since setData replaces it. It must not be null because getCount calls size on it.
     */
    private List<String> history;

    public SearchHistoryAdapter(Context context, List<String> history) {
        this.context = context;
        this.history = history;
    }

    public void setData(List<String> history) {
        // The new list replaces the reference rather than being copied, so later changes to it
        // show after a redraw.
        this.history = history;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_history_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.historyText)).setText(history.get(position));
        return convertView;
    }
}
