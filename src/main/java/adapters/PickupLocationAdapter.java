/*
 * Shows pickup locations as rows with a distance label and a full address, reusing rows through a
 * ViewHolder kept in the view tag. The distance comes from the location record. When the record
 * carries none, it is computed from the device's current position through LocationHelper.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.core.http.entities.ProductPickUpLocation;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.TextViewDrawable;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import location.LocationHelper;

import app.util.MapUtils;

public class PickupLocationAdapter extends BaseAdapter {

    public Context context;
    public List<ProductPickUpLocation> locations;

    public PickupLocationAdapter(Context context, List<ProductPickUpLocation> locations) {
        this.context = context;
        this.locations = locations;
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public ProductPickUpLocation getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A row is inflated only when no recycled row exists, and the holder keeps the
            // distance and address views in the row's tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.pickup_location_item, null);
            holder.distance = (TextViewDrawable) convertView.findViewById(R.id.pickup_distance);
            holder.address = (TextView) convertView.findViewById(R.id.pickup_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ProductPickUpLocation location = getItem(position);

        // This may be null when no position is known. The record's own distance is then shown,
        // even when it is zero.
        LatLng currentLatLng = LocationHelper.getInstance().getLatLng();

        // Without a server-side distance, compute it from the current position
        if (currentLatLng != null && location.getDistance() * 100 == 0) {
            // The computed value goes to formatDistance unscaled. In the other branch the record's
            // value is multiplied by 1000 before the same formatter, so a record distance of 1.5
            // becomes 1500.
            float distance = MapUtils.calculateDistance(currentLatLng, new LatLng(location.getLatitude(), location.getLongitude()));
            holder.distance.setText(MapUtils.formatDistance(context, distance));
        } else {
            holder.distance.setText(MapUtils.formatDistance(context, location.getDistance() * 1000));
        }

        holder.address.setText(location.getFullAddress());

        return convertView;
    }

    public class ViewHolder {
        public TextViewDrawable distance;
        public TextView address;
    }

}
