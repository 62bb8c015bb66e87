/*
 * Lists recommended products as rows with a picture, title, points price, cash price and a buy
 * button, reusing rows through a ViewHolder kept in the view tag. The buy button reports the
 * product id to the OnBuyClickListener given at construction. Row backgrounds are chosen by
 * position: the first row takes the top drawable and the last row the bottom one. The divider is
 * dropped after the last row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.core.http.entities.ProductBean;
import cn.talvilia.luckypower.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.GlideUtils.PartialRoundedTransformation;
import app.util.SpannableUtils;

/**
 * 推荐购买的商品
 */
public class RecommendProductAdapter extends BaseAdapter {

    public Context context;
    public List<ProductBean> products;
    /**
     * This is called without a null check on every buy tap, so it must be non-null.
     */
    public OnBuyClickListener buyInterface;

    public RequestOptions requestOptions;
    public PartialRoundedTransformation cornerTransformation;


    public RecommendProductAdapter(Context context, List<ProductBean> products, OnBuyClickListener buyInterface) {
        this.context = context;
        this.products = products;
        this.buyInterface = buyInterface;
        // Built once and shared by all rows: a 10dp rounded transformation plus the product
        // placeholder.
        requestOptions = new RequestOptions();
        cornerTransformation = new PartialRoundedTransformation(context, DensityUtils.dp2px(context, 10.0F));
        requestOptions.transform(cornerTransformation);
        requestOptions.placeholder(R.mipmap.shop_fragment_product_placeholder);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public ProductBean getItem(int position) {
        return products.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.recommend_product_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.product_iv);
            holder.title = (TextView) convertView.findViewById(R.id.product_title);
            holder.price = (TextView) convertView.findViewById(R.id.price_tv);
            holder.points = (TextView) convertView.findViewById(R.id.point_tv);
            holder.buyButton = convertView.findViewById(R.id.buy_btn);
            holder.divider = convertView.findViewById(R.id.line_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ProductBean product = getItem(position);
        // A product with no picture passes an empty URL instead of skipping the load.
        GlideUtils.loadUrlImage(context,
                product.getPicture() == null ? "" : product.getPicture().getSize2x(),
                requestOptions,
                holder.image);
        holder.title.setText(product.getTitle());

        // Price and points are shown only when payable prices exist.
        if (product.getPayablePrices() != null) {
            ProductBean.PayablePrices payablePrices = product.getPayablePrices();

            int point = payablePrices.getMaxUsablePoints();
            holder.points.setVisibility(point > 0 ? View.VISIBLE : View.GONE);
            holder.points.setText(
                    point > 0
                            ? SpannableUtils.createSpannable(
                            point + "积分", 2, 10)
                            : "");

            double money = payablePrices.getMinPayMoney();
            // Cash counts as shown only from one cent up. Money times 100 is truncated to an int,
            // so 0.004 gives 0 and is hidden, while 0.01 gives 1 and is shown.
            boolean moneyVisible = ((int) (money * 100)) > 0;
            holder.price.setVisibility(moneyVisible ? View.VISIBLE : View.GONE);
            // Here the " + " joins the price after the points, unlike the product list, so 100
            // points with 9.9 gives 100积分 and " + 9.9元".
            holder.price.setText(
                    moneyVisible
                            ? SpannableUtils.createSpannable(
                            (point > 0 ? " + " : "") + money + "元", 1, 10)
                            : ""
            );
        } else {
            // The text is cleared as well as hidden, so a recycled row keeps nothing from its
            // earlier product.
            holder.points.setVisibility(View.GONE);
            holder.points.setText("");
            holder.price.setVisibility(View.GONE);
            holder.price.setText("");
        }

        // The divider is hidden only below the final row.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // A new debounced listener is set on each bind so that it captures this row's product.
        holder.buyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                buyInterface.onBuyClick(product.getId());
            }
        });

        // With a single product, position 0 is checked first, so that one row gets the top-rounded
        // drawable.
        if (position == 0) {
            convertView.setBackgroundResource(R.drawable.bg_radius_top_lef_right_10dp_fff);
        } else if (position == getCount() - 1) {
            convertView.setBackgroundResource(R.drawable.bg_radius_bottom_left_right_10dp_fff);
        } else {
            convertView.setBackgroundResource(R.drawable.bg_rectangle_fff);
        }

        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView price;
        public TextView points;
        public View buyButton;
        public View divider;
    }

    public interface OnBuyClickListener {
        void onBuyClick(String productId);
    }

}
