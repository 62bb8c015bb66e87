/*
 * Fills each row of a car type list with one brand name and icon shared by all rows, plus the
 * row's own type name, and passes the tapped row's item to a listener. setBand and
 * setOnItemClickListener set fields that convert reads for every row. setBand does not redraw
 * anything, so rows already bound keep the old brand until they are bound again.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.talvilia.core.http.entities.CarTypeData;
import cn.talvilia.luckypower.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.recycler.BaseRecyclerAdapter;
import app.util.GlideUtils;
import app.recycler.holder.RecyclerViewHolder;

public class CarTypeAdapter extends BaseRecyclerAdapter<CarTypeData> {

    public String bandName = "";
    public String bandIconUrl = "";
    public OnCarTypeClickListener onItemClickListener;
    public RequestOptions iconOptions;

    public CarTypeAdapter(Context context, int layoutId, List<CarTypeData> data) {
        super(context, layoutId, data);
        // Built once and reused for every row's icon load, with the brand logo as placeholder
        // while loading.
        iconOptions = new RequestOptions();
        iconOptions.placeholder(R.mipmap.car_band_logo);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final CarTypeData carTypeData, final int position) {
        holder.setText(R.id.name, bandName);
        holder.setText(R.id.type, carTypeData.getName());

        // A null or empty icon URL skips loading and shows the placeholder. Otherwise the options
        // set in the constructor are applied.
        if (bandIconUrl != null && !bandIconUrl.isEmpty())
            GlideUtils.loadUrlImage(context, bandIconUrl, iconOptions, (ImageView) holder.getView(com.pxy.R.id.icon));
        else {
            // Clearing the view first cancels any Glide load started when this recycled row had an
            // icon URL, so that load cannot replace the placeholder set next.
            ImageView icon = (ImageView) holder.getView(com.pxy.R.id.icon);
            Glide.with(context).clear(icon);
            icon.setImageResource(R.mipmap.car_band_logo);
        }

        // The listener field is read when the row is tapped, not when it is bound, so a listener
        // set after binding still receives taps.
        holder.getConvertView().setOnClickListener(v -> onTypeClick(carTypeData, v));
    }

    public final void onTypeClick(CarTypeData value, View view) {
        // With no listener set, a tap does nothing.
        OnCarTypeClickListener listener = this.onItemClickListener;
        if (listener != null) {
            listener.onTypeSelected(value);
        }
    }

    public void setBand(String bandName, String bandIconUrl) {
        this.bandName = bandName;
        this.bandIconUrl = bandIconUrl;
    }

    public void setOnItemClickListener(OnCarTypeClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnCarTypeClickListener {
        void onTypeSelected(CarTypeData carTypeData);
    }
}
