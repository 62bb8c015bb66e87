/*
 * Binds the user's vehicles into list rows, each showing a formatted plate number and a select
 * mark when the vehicle is checked. An entry whose plate number is "-" is drawn as the add-vehicle
 * row instead, with its own icon and color and a label chosen by the authenticated flag. The
 * checked flags are read from the VehicleInfo items, so selection is managed by whoever owns the
 * list.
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

import app.network.service.VehicleInfo;
import app.util.TextHelper;

public class PlateNumberAdapter extends BaseAdapter {

    public Context context;
    public List<VehicleInfo> plateNumbers;
    /**
     * Chooses between the two add-vehicle labels; false until setAuthenticated is called.
     */
    public boolean authenticated = false;

    public PlateNumberAdapter(Context context, List<VehicleInfo> plateNumberModelList) {
        this.context = context;
        this.plateNumbers = plateNumberModelList;
    }

    @Override
    public int getCount() {
        return plateNumbers.size();
    }

    @Override
    public VehicleInfo getItem(int position) {
        return plateNumbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlateNumberAdapter.ViewHolder holder;
        // New rows are inflated and their views cached in the tag; recycled rows take the cached
        // holder.
        if (convertView == null) {

            holder = new PlateNumberAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.plate_number_list_item, null);
            holder.plateNumberText = convertView.findViewById(R.id.plate_number_tv);
            holder.selectIcon = convertView.findViewById(R.id.select_car_iv);
            holder.carIcon = convertView.findViewById(R.id.car_icon);
            convertView.setTag(holder);
        } else {
            holder = (PlateNumberAdapter.ViewHolder) convertView.getTag();
        }
        VehicleInfo info = getItem(position);

        // "-" marks the entry for adding a new vehicle
        if(info.plateNumber.equals("-"))
        {
            holder.carIcon.setBackgroundResource(R.mipmap.add_new_car_icon);
            if (authenticated)
            {  holder.plateNumberText.setText("添加认证车辆"); }
            else
            {   holder.plateNumberText.setText("添加车辆");}

            holder.plateNumberText.setTextColor(context.getColor(R.color.color_0082FF));
        }else
        {
            holder.carIcon.setBackgroundResource(R.mipmap.car_plate_icon);
            holder.plateNumberText.setText(TextHelper.formatPlateNumber(info.plateNumber));
            // Icon and text color are set in both branches because a recycled row may have shown
            // the other kind of entry.
            holder.plateNumberText.setTextColor(context.getColor(R.color.color_1A1A1A));
        }
        if (info.checked) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so rows line up whether or not they are checked.
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Only stores the flag; rows already on screen change after the list is rebound, for example
     * through notifyDataSetChanged.
     */
    public void setAuthenticated(boolean authenticated)
    {
        this.authenticated = authenticated;
    }
    public class ViewHolder {
        public TextView plateNumberText;
        public View selectIcon;
        public View carIcon;
    }

}
