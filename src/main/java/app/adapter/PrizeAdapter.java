/*
 * Lists prize orders in a RecyclerView with image, title, creation time, pickup address and a
 * redeem button styled by order status. The image loading options are built once in the
 * constructor and shared by every row. When the list is marked active, tapping the button opens a
 * pickup-code dialog, which needs the context to be MyPrizeActivity.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.common.activity.MyPrizeActivity;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductOrder;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TakeCodeDialog;
import com.bumptech.glide.request.RequestOptions;
import app.util.DateUtil;
import app.util.DensityUtils;
import app.util.GlideUtils;

public class PrizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ProductOrder.ResultsBean> orders = new ArrayList<>();
    /**
     * Created on first use and reused for later taps.
     */
    public TakeCodeDialog takeCodeDialog;
    /**
     * One flag for the whole list, set through setData. Only when it is true do buttons get a
     * click listener.
     */
    public boolean isActive = false;

    public RequestOptions imageOptions;
    public GlideUtils.PartialRoundedTransformation cornerTransform;


    public PrizeAdapter(Context context) {
        this.context = context;
        imageOptions = new RequestOptions();
        // The corner radius is 10 dp converted to pixels for this context's density. The
        // placeholder shows while an image loads.
        cornerTransform = new GlideUtils.PartialRoundedTransformation(context, DensityUtils.dp2px(context, 10.0F));
        imageOptions.transform(cornerTransform);
        imageOptions.placeholder(R.mipmap.shop_fragment_product_placeholder);
    }


    public void clear() {
        orders.clear();
        notifyDataSetChanged();
    }

    public ProductOrder.ResultsBean getOrder(int position) {
        return orders.get(position);
    }


    public final void showTakeCodeDialog(final ProductOrder.ResultsBean order, View view) {
        if (takeCodeDialog == null) {
            takeCodeDialog = new TakeCodeDialog();
        }
        // Both casts require the context to be MyPrizeActivity; any other context throws
        // ClassCastException.
        takeCodeDialog.setData(((MyPrizeActivity) context), order.getId(), order.getTradeNumber());
        takeCodeDialog.show(((MyPrizeActivity) context).getFragmentManager(), "show_take_code");
    }

    public void setData(List<ProductOrder.ResultsBean> data, boolean isActive) {
        // Copies the elements into the adapter's own list, so the caller's list can change
        // afterwards without affecting rows.
        orders.clear();
        orders.addAll(data);
        this.isActive = isActive;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PrizeViewHolder holder = (PrizeViewHolder) viewHolder;
        final ProductOrder.ResultsBean order = orders.get(position);
        Product product = order.getProduct();
        // A missing product or picture passes an empty URL, and a missing product also blanks the
        // title, so a recycled row does not keep the previous prize.
        if (product != null) {
            Product.PictureBean picture = product.getPicture();
            String imageUrl = picture == null ? "" : picture.getSize2x();
            GlideUtils.loadUrlImage(context, imageUrl, imageOptions, holder.pictureIv);
            holder.titleTv.setText(product.getTitle());
        } else {
            GlideUtils.loadUrlImage(context, "", imageOptions, holder.pictureIv);
            holder.titleTv.setText("");
        }
        holder.timeTv.setText(DateUtil.formatIsoToSlashDateTimeStr(order.getCreatedAt()));
        holder.exchangePlaceTv.setText(order.getPickupLocationFullAddress());
        // The button starts disabled and grey. Only the unclaimed branch enables it and turns its
        // text white.
        holder.exchangeBtn.setEnabled(false);
        holder.exchangeBtn.setTextColor(context.getColor(R.color.color_999999));
        if (order.getAggregatedStatus().equals("unclaimed")) {
            // 可兑换
            holder.exchangeBtn.setEnabled(true);
            holder.exchangeBtn.setBackgroundResource(R.drawable.bg_btn_18dp_gradient_from_f76b1c_to_ffc070);
            holder.exchangeBtn.setText("兑换");
            holder.exchangeBtn.setTextColor(context.getColor(R.color.white));
        } else if (order.getAggregatedStatus().equals("complete")) {
            holder.exchangeBtn.setText("已兑换");
            holder.exchangeBtn.setBackgroundResource(R.drawable.bg_btn_18dp_e0e0e0);
        } else {
            holder.exchangeBtn.setText("已失效");
            holder.exchangeBtn.setBackgroundResource(R.drawable.bg_btn_18dp_e0e0e0);
        }
        // Cleared when not active, so a recycled row drops a listener left from an earlier bind.
        if (isActive) {
            holder.exchangeBtn.setOnClickListener((view) -> {
                showTakeCodeDialog(order, view);
            });
        } else {
            holder.exchangeBtn.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so RecyclerView adds the view itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.prize_item, viewGroup, false);

        return new PrizeViewHolder(view);
    }

    public class PrizeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public ImageView pictureIv;
        public TextView timeTv;
        public TextView exchangePlaceTv;
        public TextView exchangeBtn;

        public PrizeViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            pictureIv = (ImageView) itemView.findViewById(R.id.picture);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            exchangePlaceTv = (TextView) itemView.findViewById(R.id.exchange_place_tv);
            exchangeBtn = (TextView) itemView.findViewById(R.id.exchange_btn);
        }
    }
}
