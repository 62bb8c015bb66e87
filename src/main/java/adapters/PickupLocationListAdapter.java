/*
 * Lists pickup locations as cards with name, address, phone and distance. It can also draw a
 * selected or unselected background from each location's isSelected flag. Each row forwards taps
 * on the card, the phone number and the distance to one OnPickupActionListener, registered through
 * setOnItemClickListener. With no listener registered the taps do nothing. Rows are recycled
 * through a ViewHolder stored in the view tag.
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

import java.util.List;

import app.util.MapUtils;

/**
 * 商品自提点列表适配器
 */
public class PickupLocationListAdapter extends BaseAdapter {

    public Context context;
    public List<ProductPickUpLocation> locations;
    /**
     * When this is false, getView never sets the card background, so the layout's own background
     * is kept.
     */
    public boolean checkSelection = true;

    public OnPickupActionListener listener;

    public PickupLocationListAdapter(Context context, List<ProductPickUpLocation> locations) {
        this.context = context;
        this.locations = locations;
    }

    /**
     * Lets a caller turn off the selection styling; the two-argument constructor leaves it on.
     */
    public PickupLocationListAdapter(Context context, boolean checkSelection, List<ProductPickUpLocation> locations) {
        this.context = context;
        this.locations = locations;
        this.checkSelection = checkSelection;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.product_pickup_location_list_item, null);
            holder.background = convertView.findViewById(R.id.item_bg);
            holder.title = (TextView) convertView.findViewById(R.id.pickup_title);
            holder.distance = (TextView) convertView.findViewById(R.id.pickup_distance);
            holder.address = (TextView) convertView.findViewById(R.id.pickup_address);
            holder.phone = (TextView) convertView.findViewById(R.id.contact_phone_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ProductPickUpLocation location = getItem(position);

        holder.title.setText(location.getName());
        holder.address.setText(location.getFullAddress());
        holder.phone.setText(location.getPhone());
        // The record's distance is scaled by 1000 and truncated to an int before formatting, so
        // 1.2345 gives 1234.
        holder.distance.setText(MapUtils.formatLength((int) (location.getDistance() * 1000)));

        // Both outcomes set a drawable so a recycled card does not keep the previous location's
        // selection look.
        if (checkSelection) {
            if (location.isSelected()) {
                holder.background.setBackgroundResource(R.drawable.pickup_select_bg_radius_10dp_0082ff);
            } else {
                holder.background.setBackgroundResource(R.drawable.pickup_bg_radius_10dp_fff);
            }
        }

        // The listeners are replaced on every bind because each lambda captures this row's
        // location. Keeping the old ones on a recycled view would report the wrong location.
        convertView.setOnClickListener((v) -> handleItemClick(location, v));
        holder.phone.setOnClickListener((v) -> handlePhoneClick(location, v));
        holder.distance.setOnClickListener((v) -> handleDistanceClick(location, v));

        return convertView;
    }

    /**
     * Each of these handlers does nothing while listener is null and passes on only the location.
     */
    public final void handleDistanceClick(ProductPickUpLocation location, View v) {
        if (listener != null) {
            listener.onDistanceClick(location);
        }
    }

    public final void handlePhoneClick(ProductPickUpLocation location, View v) {
        if (listener != null) {
            listener.onPhoneClick(location);
        }
    }

    public final void handleItemClick(ProductPickUpLocation location, View v) {
        if (listener != null) {
            listener.onItemClick(location);
        }
    }

    public class ViewHolder {
        public View background;
        public TextView title;
        public TextView distance;
        public TextView address;
        public TextView phone;
    }

    public interface OnPickupActionListener {
        void onItemClick(ProductPickUpLocation location);

        void onPhoneClick(ProductPickUpLocation location);

        void onDistanceClick(ProductPickUpLocation location);
    }

    /**
     * Registers the single listener for all three kinds of tap and replaces any earlier one;
     * passing null stops the forwarding.
     */
    public void setOnItemClickListener(OnPickupActionListener onItemClickListener) {
        listener = onItemClickListener;
    }

}
