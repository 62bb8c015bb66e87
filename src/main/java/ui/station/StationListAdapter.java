/*
 * Backs a list of station names, each shown in a recycled member_station_item row. The row
 * backgrounds together form a card with a rounded top and bottom and alternating stripes between
 * them.
 */
package ui.station;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import java.util.List;

public class StationListAdapter extends BaseAdapter {
    public Context context;
    public List<String> stations;

    public StationListAdapter(Context context, List<String> stations) {
        this.context = context;
        this.stations = stations;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public String getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A row is inflated and its holder stored as the tag only when no view is passed in; a
        // passed-in view is rebound through its tagged holder.
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the layout params on the item layout's root
            // element are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.member_station_item, null);
            holder.setStationNameView((TextView) view.findViewById(R.id.station_name_tv));
            holder.setRootView(view.findViewById(R.id.root_view));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String station = getItem(position);
        holder.getStationNameView().setText(station);
        // Worked case with four items: row 0 gets the top-rounded white shape, row 1 #ffe9fbff,
        // row 2 white, and row 3 the bottom-rounded #ffe9fbff shape. A single item is both first
        // and last, but because position 0 is checked first it gets only the top-rounded shape.
        if (position == 0) {
            holder.getRootView().setBackgroundResource(R.drawable.bg_radius_top_lef_right_10dp_fff);
        } else if (position == getCount() - 1) {
            if (position % 2 == 0) {
                holder.getRootView().setBackgroundResource(R.drawable.bg_radius_bottom_left_right_10dp_fff);
            } else {
                holder.getRootView().setBackgroundResource(R.drawable.bg_radius_bottom_left_right_10dp_e9fbff);
            }
        } else {
            // Middle rows alternate by parity. Every branch sets a background, so a recycled view
            // never keeps the background of the row it showed before.
            switch (position % 2) {
                case 0:
                    holder.getRootView().setBackgroundColor(Color.parseColor("#ffffffff"));
                    break;
                case 1:
                    holder.getRootView().setBackgroundColor(Color.parseColor("#ffe9fbff"));
                    break;
            }
        }
        return view;
    }
    /**
     * Holds the two subviews found at inflation, so rebinding a recycled row needs no findViewById
     * calls.
     */
    public class ViewHolder {
        public View rootView;
        public TextView stationNameView;

        public View getRootView() {
            return rootView;
        }

        public void setRootView(View rootView) {
            this.rootView = rootView;
        }

        public TextView getStationNameView() {
            return stationNameView;
        }

        public void setStationNameView(TextView stationNameView) {
            this.stationNameView = stationNameView;
        }
    }

}
