/*
 * Binds one charging-station operator per RecyclerView row. The name goes into a text view, and
 * the logo URL is loaded through GlideUtils using one shared circular-crop RequestOptions. The
 * divider line is hidden on the last row only.
 */
package app.invoice;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.luckypower.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.recycler.BaseRecyclerAdapter;

import app.util.GlideUtils;

import app.recycler.holder.RecyclerViewHolder;

public class OperatorListAdapter extends BaseRecyclerAdapter<SupportReceiptOrdersData.EntitiesBean.EvChargingStationBean> {

    public RequestOptions requestOptions;

    public OperatorListAdapter(Context context, int layoutResId, List<SupportReceiptOrdersData.EntitiesBean.EvChargingStationBean> data) {
        super(context, layoutResId, data);
        requestOptions = new RequestOptions();
        // The transformation is built once here and reused for every bound row, so binding a row
        // does not create new Glide options.
        requestOptions.transform(new GlideUtils.CenterCircleTransformation(this.context));
    }

    @Override
    public void convert(RecyclerViewHolder helper, SupportReceiptOrdersData.EntitiesBean.EvChargingStationBean item, int position) {
        helper.setText(R.id.operator_name, item.getName());
        ImageView operatorLogoView = (ImageView) helper.getView(R.id.operator_logo);
        GlideUtils.loadUrlImage(context, item.getLogo(), requestOptions, operatorLogoView);
        // With 4 items, position 3 equals getItemCount() - 1 and its divider becomes GONE.
        // Positions 0 to 2 set it VISIBLE, which also restores it on recycled holders.
        helper.getView(com.king.zxing.R.id.line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
