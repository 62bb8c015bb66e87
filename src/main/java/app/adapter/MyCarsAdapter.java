/*
 * Binds each of the user's cars into a recycler row showing brand and model text, a formatted
 * plate, an audit badge, a usage label, a brand icon, the VIN and a default-car check box. Delete
 * and row taps go to the listener set through setOnItemClickListener. The check box is handled
 * here instead: it rewrites the default flag across the shared item list, then asks the hosting
 * MyCarsActivity to store the choice and refresh. The adapter therefore needs its context to be
 * that activity.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.common.activity.MyCarsActivity;
import cn.talvilia.core.http.entities.CarBrandData;
import cn.talvilia.core.http.entities.CarTypeData;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.luckypower.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.recycler.BaseRecyclerAdapter;
import app.util.GlideUtils;
import app.util.TextHelper;
import app.recycler.holder.RecyclerViewHolder;

public class MyCarsAdapter extends BaseRecyclerAdapter<MyCarsData> {

    /**
     * Glide request options passed unchanged to every brand icon load; they keep default settings
     * unless a caller changes this public field.
     */
    public RequestOptions options = new RequestOptions();
    public OnCarItemClickListener onItemClickListener;

    public MyCarsAdapter(Context context, int layoutId, List<MyCarsData> data) {
        super(context, layoutId, data);
    }

    @Override
    public void convert(RecyclerViewHolder holder, MyCarsData myCarsData, final int position) {

        CarBrandData carBrandData = myCarsData.getCarBrand();
        CarTypeData carTypeData = myCarsData.getCarType();
        if (carBrandData != null && carTypeData != null) {
            // Brand and type names are joined with no separator, and the fixed unknown-brand label
            // below is used when either one is missing.
            holder.setText(R.id.car_info, carBrandData.getName() + carTypeData.getName());
        } else {
            holder.setText(R.id.car_info, "未知品牌");
        }

        String formattedPlateNumber = TextHelper.formatPlateNumber(myCarsData.getPlateNumber());
        holder.setText(R.id.plate_number, formattedPlateNumber);

        // Only the exact status "audit_passed" gives the green certified badge; any other status
        // shows the grey uncertified one.
        if (myCarsData.getAuditStatus().equals("audit_passed")) {
            ((TextView) holder.getView(R.id.status_tv)).setText("已认证");
            holder.getView(R.id.identification_status_bg).setBackgroundResource(R.drawable.bg_5dp_13c759);
        } else {
            ((TextView) holder.getView(R.id.status_tv)).setText("未认证");
            holder.getView(R.id.identification_status_bg).setBackgroundResource(R.drawable.bg_5dp_999999);
        }

        // Any usage value other than the two known strings falls through to the generic "other
        // vehicle" label.
        if (myCarsData.getUsage().equals("non_commercial")) {
            ((TextView) holder.getView(R.id.car_usage)).setText("非营运车辆");
        } else if (myCarsData.getUsage().equals("commercial")) {
            ((TextView) holder.getView(R.id.car_usage)).setText("营运车辆");
        } else {
            ((TextView) holder.getView(R.id.car_usage)).setText("其他车辆");
        }

        if (myCarsData.getCarBrand() != null) {
            if (myCarsData.getCarBrand().getIcon() != null)
                GlideUtils.loadUrlImage(context, myCarsData.getCarBrand().getIcon(), options, (ImageView) holder.getView(com.pxy.R.id.icon));
        }

        // A null VIN sets empty text, so a recycled row does not keep showing another car's VIN.
        if (myCarsData.getVin() != null) {
            ((TextView) holder.getView(R.id.vin_tv)).setText(myCarsData.getVin());
        } else {
            ((TextView) holder.getView(R.id.vin_tv)).setText("");
        }

        ((CheckBox) holder.getView(R.id.check_box)).setChecked(myCarsData.isDefault());

        // Listeners are bound again on every bind, so each lambda captures this row's item and not
        // the item a recycled view held before.
        holder.getView(R.id.check_box).setOnClickListener(v -> onDefaultCarClick(myCarsData, v));
        holder.getView(R.id.delete_icon).setOnClickListener(v -> onDeleteCarClick(myCarsData, v));
        holder.getConvertView().setOnClickListener(v -> onItemClickListener.onSelectClick(myCarsData));
    }

    /**
     * Tapping a car that is already default only refreshes. Tapping another car clears every flag,
     * marks this one, sends its id to the activity, and then refreshes so all check boxes redraw
     * from the updated flags.
     */
    public final void onDefaultCarClick(MyCarsData item, View view) {
        if (!item.isDefault()) {
            clearDefaultFlags();
            item.setDefault(true);
            ((MyCarsActivity) context).setDefaultCar(item.getId());
        }
        ((MyCarsActivity) context).refreshList();
    }

    /**
     * Delete handling is left to the listener; with none set, the tap is ignored.
     */
    public final void onDeleteCarClick(MyCarsData item, View view) {
        OnCarItemClickListener listener = this.onItemClickListener;
        if (listener != null) {
            listener.onDeleteClick(item);
        }
    }

    /**
     * Walks the adapter's whole shared list, so that once a new car is chosen it is the only one
     * left marked default.
     */
    public final void clearDefaultFlags() {
        for (MyCarsData carsData : datas) {
            if (carsData.isDefault()) {
                carsData.setDefault(false);
            }
        }
    }


    public void setOnItemClickListener(OnCarItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnCarItemClickListener {
        void onDeleteClick(MyCarsData item);

        void onSelectClick(MyCarsData item);

        void onEditClick(MyCarsData item);
    }
}
