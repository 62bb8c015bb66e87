/*
 * Generic over PoiItem subclasses, it fills each row with the item's title, address snippet and
 * city name. It hides the lower two lines according to the line count fixed at construction.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Rows of a place search. lines picks how much of each place is shown: 1 the title only, 2 also
 * the address, 3 also the city.
 */
public class PoiItemAdapter<T extends PoiItem> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    /**
     * Only compared with >=, so 1 or less shows just the title and any value above 3 acts like 3.
     */
    private final int lines;

    public PoiItemAdapter(Context context, List<T> items, int lines) {
        this.context = context;
        this.items = items;
        this.lines = lines;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.poi_item_row, parent, false);
        }
        T item = items.get(position);
        ((TextView) convertView.findViewById(R.id.poi_item_title)).setText(item.getTitle());
        TextView address = (TextView) convertView.findViewById(R.id.poi_item_address);
        address.setText(item.getSnippet());
        // With lines at 2 the address is VISIBLE and the city GONE. GONE rather than INVISIBLE
        // lets the row shrink to two lines.
        address.setVisibility(lines >= 2 ? View.VISIBLE : View.GONE);
        TextView city = (TextView) convertView.findViewById(R.id.poi_item_city);
        city.setText(item.getCityName());
        city.setVisibility(lines >= 3 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
