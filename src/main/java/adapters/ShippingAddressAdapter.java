/*
 * Binds shipping addresses in a RecyclerView with the addressee, phone, full address and a
 * default-address mark. It routes four actions to one OnAddressActionListener: set default, edit,
 * delete and tapping the row. Each handler does nothing until setOnAddressActionListener has been
 * called.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.talvilia.core.http.entities.ShippingAddressBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.TextViewDrawable;

import java.util.List;

import app.recycler.BaseRecyclerAdapter;

import app.recycler.holder.RecyclerViewHolder;

/**
 * 商城服务地址
 */
public class ShippingAddressAdapter extends BaseRecyclerAdapter<ShippingAddressBean> {

    public OnAddressActionListener listener;

    public ShippingAddressAdapter(Context context, int layoutId, List<ShippingAddressBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final ShippingAddressBean bean, final int position) {

        holder.setText(R.id.name, bean.getAddressee());
        holder.setText(R.id.phone, bean.getPhone());
        holder.setText(R.id.address_tv, bean.getFullAddress());

        ImageView defaultView = (ImageView) holder.getView(R.id.default_image);
        // The default mark is set as the view's background, choosing the selected or unselected
        // payment icon from isDefault.
        defaultView.setBackgroundResource(
                bean.isDefault() ? R.mipmap.payment_selected : R.mipmap.payment_unselected
        );

        LinearLayout defaultLayout = (LinearLayout) holder.getView(R.id.default_layout);
        // Listeners are set on every bind so each lambda captures the current address and
        // position. The default tap also passes that bound position.
        defaultLayout.setOnClickListener(v -> handleDefaultClick(bean, position, v));

        TextViewDrawable edit = (TextViewDrawable) holder.getView(R.id.edit_icon);
        edit.setOnClickListener(v -> handleEditClick(bean, v));

        TextViewDrawable delete = (TextViewDrawable) holder.getView(R.id.delete_icon);
        delete.setOnClickListener(v -> handleDeleteClick(bean, v));

        // A tap on the row itself calls onItemClick. Taps on the default, edit and delete views go
        // to their own handlers.
        holder.getConvertView().setOnClickListener(v -> handleItemClick(bean, v));
    }

    public final void handleDefaultClick(final ShippingAddressBean bean, int position, View v) {
        if (listener != null) {
            listener.onDefaultClick(bean, position);
        }
    }

    public final void handleEditClick(ShippingAddressBean bean, View v) {
        if (listener != null) {
            listener.onEditClick(bean);
        }
    }

    public final void handleDeleteClick(ShippingAddressBean bean, View v) {
        if (listener != null) {
            listener.onDeleteClick(bean);
        }
    }

    public final void handleItemClick(ShippingAddressBean bean, View v) {
        if (listener != null) {
            listener.onItemClick(bean);
        }
    }

    public interface OnAddressActionListener {
        void onItemClick(ShippingAddressBean bean);

        void onEditClick(ShippingAddressBean bean);

        void onDeleteClick(ShippingAddressBean bean);

        void onDefaultClick(ShippingAddressBean bean, int pos);
    }

    /**
     * Replaces any earlier listener; passing null turns off all four actions.
     */
    public void setOnAddressActionListener(OnAddressActionListener listener) {
        this.listener = listener;
    }
}
