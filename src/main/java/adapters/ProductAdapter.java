/*
 * Binds product cards in a RecyclerView through BaseRecyclerAdapter.convert: picture, title, a
 * cash price and a points price, each hidden when it is not positive. One Glide RequestOptions
 * with partial 10dp corner rounding and a placeholder is built in the constructor and shared by
 * every bind. Taps on a card reach the OnItemClickListener with the bound product.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.core.http.entities.ProductBean;
import cn.talvilia.luckypower.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.recycler.BaseRecyclerAdapter;

import app.recycler.holder.RecyclerViewHolder;

import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.GlideUtils.PartialRoundedTransformation;
import app.util.SpannableUtils;

/**
 * 商品列表适配器
 */
public class ProductAdapter extends BaseRecyclerAdapter<ProductBean> {


    public OnItemClickListener listener;

    public RequestOptions requestOptions;
    public PartialRoundedTransformation cornerTransformation;


    public ProductAdapter(Context context, int layoutId, List<ProductBean> datas) {
        super(context, layoutId, datas);
        // mContext is set by the superclass constructor, so this setup has to run after super.
        // setCorners rounds only the corners whose flags are true.
        requestOptions = new RequestOptions();
        cornerTransformation = new PartialRoundedTransformation(mContext, DensityUtils.dp2px(mContext, 10.0F));
        cornerTransformation.setCorners(false, false, true, true);
        requestOptions.transform(cornerTransformation);
        requestOptions.placeholder(R.mipmap.shop_fragment_product_placeholder);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final ProductBean bean, final int position) {

        ImageView pictures = (ImageView) holder.getView(R.id.pictures);
        ProductBean.PictureBean pictureBean = bean.getPicture();
        // Loads the original size, unlike the other adapters, which use size2x. The placeholder is
        // shown when there is no picture.
        if (pictureBean != null) {
            GlideUtils.loadUrlImage(mContext, pictureBean.getOriginal(), requestOptions, pictures);
        } else {
            // Clearing the Glide request stops an earlier load, started for a recycled view, from
            // later replacing the placeholder.
            Glide.with(mContext).clear(pictures);
            pictures.setImageResource(R.mipmap.shop_fragment_product_placeholder);
        }

        TextView title = (TextView) holder.getView(com.pxy.R.id.title);
        title.setText(bean.getTitle());
        holder.getConvertView().setOnClickListener(v -> handleItemClick(bean, v));

        ProductBean.PayablePrices payablePrices = bean.getPayablePrices();

        if (payablePrices != null) {
            double money = payablePrices.getMinPayMoney();

            TextView priceInfo = (TextView) holder.getView(R.id.price_info);
            // The amount is concatenated as a double, so 9.9 shows as 9.9元 and 10 shows as 10.0元.
            priceInfo.setVisibility(money > 0 ? View.VISIBLE : View.GONE);
            priceInfo.setText(money > 0
                    ? SpannableUtils.createSpannable(money + "元", 1, 10)
                    : "");

            int point = payablePrices.getMaxUsablePoints();

            TextView pointInfo = (TextView) holder.getView(R.id.point_info);
            pointInfo.setVisibility(point > 0 ? View.VISIBLE : View.GONE);
            // The points label starts with " + " only when a price is also shown. Money 9.9 with
            // 100 points gives 9.9元 and " + 100积分"; points alone give 100积分.
            pointInfo.setText(point > 0
                    ? SpannableUtils.createSpannable((money > 0 ? " + " : "") + point + "积分", 2, 10)
                    : "");
        } else {
            // Without payable prices both labels are hidden; their old text stays but cannot be
            // seen.
            holder.getView(R.id.price_info).setVisibility(View.GONE);
            holder.getView(R.id.point_info).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while no listener is set.
     */
    public final void handleItemClick(ProductBean bean, View v) {
        if (listener != null) {
            listener.onItemClick(bean);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ProductBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
