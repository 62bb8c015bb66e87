/*
 * Lists service providers in recycler rows with name, a receipt-count label and a logo loaded
 * through Glide with a circle transform, and passes the tapped provider's entity to a listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.talvilia.core.http.entities.ServiceProvidersData;
import cn.talvilia.luckypower.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.recycler.BaseRecyclerAdapter;
import app.recycler.holder.RecyclerViewHolder;
import app.util.GlideUtils;

public class ServiceProviderAdapter extends BaseRecyclerAdapter<ServiceProvidersData.EntitiesBean> {

    /**
     * Built once in the constructor and shared by every logo load.
     */
    public RequestOptions imageLoader;
    public ServiceProviderAdapter(Context context, int layoutResId, List<ServiceProvidersData.EntitiesBean> datas) {
        super(context, layoutResId, datas);
        imageLoader = new RequestOptions();
        imageLoader.transform(new GlideUtils.CenterCircleTransformation(mContext));
    }

    @Override
    public void convert(RecyclerViewHolder holder, ServiceProvidersData.EntitiesBean entitiesBean, int position) {
        holder.setText(R.id.name, entitiesBean.getName());
        // The label wraps getReceiptsCount, so a count of 3 gives "包含3个发票".
        holder.setText(R.id.order_count, "包含" + entitiesBean.getReceiptsCount() + "个发票");
        ImageView imageView = (ImageView) holder.getView(R.id.logo);
        GlideUtils.loadUrlImage(mContext,entitiesBean.getLogo(), imageLoader,imageView);
        // The bean is captured on each bind, so a reused row reports the entity it shows now.
        holder.getItemView().setOnClickListener(v -> onItemClick(entitiesBean, v));
    }
    public OnItemClickListener listener;
    public final void onItemClick(ServiceProvidersData.EntitiesBean bean, View v) {
        // Taps do nothing until setOnItemClickListener has been called.
        if (listener != null) {
            listener.onItemClick(bean);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(ServiceProvidersData.EntitiesBean bean);
    }
}
