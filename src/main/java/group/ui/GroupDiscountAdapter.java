/*
 * Supplies rows for a list of group discounts through the ListView adapter contract. Row views are
 * recycled with a holder stored as the view's tag, so the view lookups run once per inflated view.
 * Each row shows the group's name, description and logo, the logo loaded through Glide with one
 * shared rounded-corner option. It also shows a discount label and a usage line, both chosen by
 * the discount type.
 */
package group.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.core.http.entities.GroupDiscountsBean;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.GlideUtils;

public class GroupDiscountAdapter extends BaseAdapter {
    private Context context;
    private List<GroupDiscountsBean> items;
    private com.bumptech.glide.request.RequestOptions requestOptions;

    public GroupDiscountAdapter(Context context, List<GroupDiscountsBean> items) {
        this.context = context;
        this.items = items;
        // Built once in the constructor and reused for every logo load, instead of being created
        // again per row.
        requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.transform(new GlideUtils.RoundedCornersTransformation(context));
    }

    @Override
    public GroupDiscountsBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_group_list_item, null);
            holder.discountTv = convertView.findViewById(R.id.discount_tv);
            holder.logoIv = (ImageView) convertView.findViewById(R.id.logo_iv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.useTv = (TextView) convertView.findViewById(R.id.use_tv);
            holder.describeLayout =  convertView.findViewById(R.id.describe_layout);
            holder.descriptionTv =  convertView.findViewById(R.id.description_tv);
            // The holder is stored as the tag so that a recycled convertView skips all the
            // findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupDiscountsBean discountsBean = getItem(position);
        holder.nameTv.setText(discountsBean.getName());
        if (discountsBean.getDiscountType().equals("discount")) {
            // small offset keeps floating-point error from truncating to the next lower value
            int discountFlag = (int) ((1.0 - discountsBean.getPercentage()) * 10.0 + 1e-6);
            // Here the percentage acts as the reduction fraction. For example, 0.2 gives 0.8 × 10
            // = 8, an 8-tenths offer; 1.0 gives 0 and shows free; 0 gives 10 and shows no
            // discount.
            if(discountFlag==0){
                holder.discountTv.setText("免费");
            }else if(discountFlag == 10){
                holder.discountTv.setText("无优惠");
            }else{
                holder.discountTv.setText(discountFlag + "折优惠");
            }
            holder.useTv.setText("享充电费、服务费折扣");
        }else if(discountsBean.getDiscountType().equals("service_fee_discount")){
            holder.discountTv.setText("服务费折扣");
            holder.useTv.setText("享充服务费折扣");
        }else{
            holder.discountTv.setText("费率优惠");
            holder.useTv.setText("享充费率优惠");
        }

        holder.descriptionTv.setText(discountsBean.getDescription());
        // The shared rounded-corner options are applied to every logo.
        GlideUtils.loadUrlImage(context, discountsBean.getLogo(), requestOptions, holder.logoIv);
        return convertView;
    }

    public class ViewHolder {
        public TextView discountTv;
        public ImageView logoIv;
        public TextView useTv;
        public TextView nameTv;
        public View describeLayout;
        public TextView descriptionTv;
    }

}
