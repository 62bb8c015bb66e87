/*
 * Binds a user's product order records in a RecyclerView: product picture, title and creation
 * time, a status label with its colour, the bought quantity, and the cash and points paid. The
 * picture options use a 10dp rounded transformation with a placeholder, built once and shared by
 * all rows. A tap on a row reports the row's view and bound position to OnItemClickListener, and
 * the caller looks up the record.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductOrder;
import cn.talvilia.luckypower.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.recycler.BaseRecyclerAdapter;

import app.recycler.holder.RecyclerViewHolder;

import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.GlideUtils.PartialRoundedTransformation;
import app.util.SpannableUtils;
import app.util.StatusMappings;

/**
 * 商品订购记录适配器
 */
public class ProductOrderAdapter extends BaseRecyclerAdapter<ProductOrder.ResultsBean> {

    public OnItemClickListener listener = null;

    public RequestOptions requestOptions;
    public PartialRoundedTransformation cornerTransformation;

    public ProductOrderAdapter(Context context, int layoutId, List<ProductOrder.ResultsBean> datas) {
        super(context, layoutId, datas);
        requestOptions = new RequestOptions();
        // No setCorners call is made here, unlike the product list, so the transformation keeps
        // the corners it uses by default.
        cornerTransformation = new GlideUtils.PartialRoundedTransformation(mContext, DensityUtils.dp2px(mContext, 10.0F));
        requestOptions.transform(cornerTransformation);
        requestOptions.placeholder(R.mipmap.shop_fragment_product_placeholder);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final ProductOrder.ResultsBean bean, final int position) {

        Product product = bean.getProduct();

        if (product != null) {
            Product.PictureBean pictureBean = product.getPicture();
            // An empty URL is used when the product has no picture, so loadUrlImage is still
            // called with the shared placeholder options.
            String url = "";
            if (pictureBean != null) {
                url = pictureBean.getSize2x();
            }
            GlideUtils.loadUrlImage(mContext, url, requestOptions, (ImageView) holder.getView(R.id.pictures));
            holder.setText(com.pxy.R.id.title, product.getTitle());
            holder.setText(com.pxy.R.id.time, DateUtil.formatIsoToSlashDateTimeStr(bean.getCreatedAt()));
        }

        TextView status = (TextView) holder.getView(R.id.status);
        // The text and the colour are both looked up from the aggregated status. The colour
        // mapping returns a resource id, which is passed to getColor.
        status.setText(StatusMappings.orderStatusText(bean.getAggregatedStatus()));
        status.setTextColor(mContext.getColor(StatusMappings.orderStatusColor(bean.getAggregatedStatus())));
        // Orders for the product key charger_installation always show a quantity of 1, whatever
        // getBuysCount returns. The null checks run first, so equals is never called on null.
        if (product != null && product.getProductKey() != null && product.getProductKey().equals("charger_installation")) {
            holder.setText(R.id.count, "1");
        } else {
            holder.setText(R.id.count, String.valueOf(bean.getBuysCount()));
        }
        double money = bean.getAmount();
        int point = bean.getPoints();

        TextView paidAmount = (TextView) holder.getView(R.id.pay_amount_tv);
        // Cash is formatted by CouponFormatter.format2. The points label gets a bare + prefix only
        // when cash is shown, so cash plus 200 points shows +200积分.
        paidAmount.setText(money > 0 ? SpannableUtils.createSpannable(CouponFormatter.format2(money) + "元", 1, 12) : "");
        paidAmount.setVisibility(money > 0 ? View.VISIBLE : View.GONE);

        TextView paidPoint = (TextView) holder.getView(R.id.pay_point_tv);
        paidPoint.setText(point > 0 ? SpannableUtils.createSpannable((money > 0 ? "+" : "") + point + "积分", 2, 12) : "");
        paidPoint.setVisibility(point > 0 ? View.VISIBLE : View.GONE);

        // The position passed on is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> handleItemClick(holder, position, v));
    }

    public final void handleItemClick(RecyclerViewHolder holder, int position, View v) {
        if (listener != null) {
            listener.onItemClick(holder.itemView, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
