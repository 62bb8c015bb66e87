/*
 * Binds a store refund record to a list row. For type-2 items, convert casts the record and builds
 * shared image options once through initOptions. It then fills in the title, picture, status
 * label, service number, reformatted time, bought count and applied money. The option fields live
 * on the delegate, so the first bound row's context creates them and later rows reuse them.
 */
package app.refund;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.core.http.entities.RefundRecordBaseData;
import cn.talvilia.core.http.entities.StoreRefundRecordData;
import cn.talvilia.luckypower.R;

import com.bumptech.glide.request.RequestOptions;

import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.CouponFormatter;
import app.util.DateUtil;

import adapter.ItemViewDelegate;
import app.recycler.holder.RecyclerViewHolder;

public class StoreRefundDelegate implements ItemViewDelegate<RefundRecordBaseData> {
    public RequestOptions requestOptions;
    public GlideUtils.PartialRoundedTransformation transformation;
    @Override
    public int getLayoutId() {
        return R.layout.refund_record_store_item;
    }
    @Override
    public void convert(RecyclerViewHolder holder, RefundRecordBaseData record, int position) {
        Context context = holder.getItemView().getContext();

        // Must run before the picture load below, which reads requestOptions.
        initOptions(context);

        // The cast assumes every type-2 item is a StoreRefundRecordData; any other subclass throws
        // ClassCastException.
        StoreRefundRecordData refundRecordData = (StoreRefundRecordData) record;
        TextView stateTv = (TextView) holder.getView(R.id.status);
        StoreRefundRecordData.ProductBean productBean = refundRecordData.getProduct();
        // Without a product, the title and picture views keep whatever they held before.
        if (productBean != null) {
            holder.setText(com.pxy.R.id.title, productBean.getTitle());
            StoreRefundRecordData.ProductBean.PictureBean pictureBean = productBean.getPicture();
            // A missing picture sends an empty URL to the loader.
            GlideUtils.loadUrlImage(context, pictureBean != null ? pictureBean.getSize2x() : "", requestOptions, (ImageView) holder.getView(R.id.pictures));

        }
        applyStatus(refundRecordData.getStatus(), stateTv);
        holder.setText(R.id.service_number, "服务单号：" + refundRecordData.getTradeNumber());
        // The input pattern expects a literal +08:00 offset suffix; the output uses slashes with
        // seconds.
        holder.setText(com.pxy.R.id.time, DateUtil.reformatTimeStamp(refundRecordData.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss+08:00", "yyyy/MM/dd HH:mm:ss"));
        StoreRefundRecordData.ProductOrderBean productOrderBean = refundRecordData.getProductOrder();
        if (productOrderBean != null) {
            holder.setText(R.id.count, String.valueOf(productOrderBean.getBuysCount()));
        }
        holder.setText(R.id.refund_amount, CouponFormatter.formatValue(refundRecordData.getAppliedMoney()));
    }

    // 首次使用时创建圆角图片的加载配置
    public final void initOptions(Context context) {
        // transformation doubles as the built-once flag: after the first call it is non-null and
        // the whole block is skipped.
        if (transformation == null) {
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
            }
            // The corner radius is 10 dp converted to pixels for this context's density.
            transformation = new GlideUtils.PartialRoundedTransformation(context, DensityUtils.dpToPx(context, 10.0F));
            requestOptions.transform(transformation);
            requestOptions.placeholder(R.mipmap.shop_fragment_product_placeholder);
        }
    }


    @Override
    public boolean isForViewType(RefundRecordBaseData item, int position) {
        // 类型 2：商城退款
        return item.getType() == 2;
    }

    /**
     * status must not be null, since equalsIgnoreCase is called on it; matching ignores case, and
     * any unlisted value leaves the view's text and color unchanged.
     */
    public final void applyStatus(String status, TextView textView) {
        if (status.equalsIgnoreCase("complete")) {
            textView.setText("已退款");
            textView.setTextColor(Color.parseColor("#00B68A"));
        } else if (status.equalsIgnoreCase("pending")) {
            textView.setText("待审核");
            textView.setTextColor(Color.parseColor("#0082FF"));
        } else if (status.equalsIgnoreCase("processing")) {
            textView.setText("处理中");
            textView.setTextColor(Color.parseColor("#0082FF"));
        } else if (status.equalsIgnoreCase("rejected")) {
            textView.setText("已拒绝");
            textView.setTextColor(Color.parseColor("#FB0006"));
        } else if (status.equalsIgnoreCase("cancelled")) {
            textView.setText("已取消");
            textView.setTextColor(Color.parseColor("#666666"));
        }
    }
}
