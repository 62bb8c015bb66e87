/*
 * Supplies string items to a spinner, one text row per string, using the item's position as its
 * id. Rows reuse recycled views through a ViewHolder stored as the view's tag, so findViewById
 * runs only when a view is first inflated.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {

    public Context context;
    public List<String> items;

    public SpinnerAdapter(Context pContext, List<String> pList) {
        this.context = pContext;
        this.items = pList;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are simply positions, so an item's id changes when the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the layout params declared on the item's root in
            // XML are not applied.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.electricizeing_spinner_item, null);
            holder.label = convertView.findViewById(R.id.spinnerTextView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the ViewHolder set when it was created, so this cast
            // matches.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.label.setText(items.get(position));
        return convertView;
    }

    public class ViewHolder {
        public TextView label;
    }
}
