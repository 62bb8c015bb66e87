/*
 * Shows image URLs in a recycler list, loading each through Glide with 5dp rounded corners, and
 * reports a tap with the whole URL list and the tapped position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pxy.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.recycler.BaseRecyclerAdapter;
import app.recycler.holder.RecyclerViewHolder;
import app.util.DensityUtils;
import app.util.GlideUtils;

public class ImageAdapter extends BaseRecyclerAdapter<String> {
    /**
     * One set of request options is shared by every load, so the corner transform is configured
     * only once.
     */
    public RequestOptions imageLoader=new RequestOptions();

    public ImageAdapter(Context context, int layoutResId, List<String> datas) {
        super(context, layoutResId, datas);
        // The corner radius is 5dp converted to pixels for the device density.
        GlideUtils.RoundedCornersTransformation transformation = new GlideUtils.RoundedCornersTransformation(mContext, DensityUtils.dpToPx(mContext, 5f));

        imageLoader.transform(transformation);
    }

    public ImageAdapter.OnItemClickListener listener;
    @Override
    public void convert(RecyclerViewHolder holder, String imageUrl, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        GlideUtils.loadUrlImage(mContext,imageUrl,imageLoader,imageView);

        // The click handler keeps the position this row had when it was bound.
        holder.getItemView().setOnClickListener(v -> onItemClick(position, v));

    }
    public final void onItemClick(int position, View v) {
        // Taps are ignored until a listener has been set.
        if (listener != null) {
            listener.onItemClick(getData(), position);
        }
    }

    public void setOnItemClickListener(ImageAdapter.OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(List<String> data, int position);
    }
}
