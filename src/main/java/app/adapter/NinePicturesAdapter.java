/*
 * Feeds a grid with at most pictureNum image paths, loading each with rounded corners and full
 * disk caching. When there are more paths than cells, the last cell overlays the total count. Taps
 * report the cell position to the OnPictureClickListener set through setOnClickEventListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talvilia.luckypower.R;

import app.databinding.GridViewItemBinding;
import app.util.GlideUtils;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class NinePicturesAdapter extends GenericListAdapter<String> {

    public static final String TAG = "NinePicturesBaseAdapter";
    public OnPictureClickListener onItemClickListener;

    public int pictureNum = 0;
    public RequestOptions pictureOptions;

    public NinePicturesAdapter(Context context, int maxSize, List<String> mPicturesPaths) {
        super(context, mPicturesPaths);
        pictureOptions = new RequestOptions();
        this.pictureNum = maxSize;
        pictureOptions.transform(new GlideUtils.RoundedCornersTransformation(context));
        pictureOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
    }


    @Override
    public void addAll(List<String> items) {
        super.addAll(items);
    }

    @Override
    public int getCount() {
        // Caps the cell count at pictureNum. For example, 12 paths with pictureNum 9 give 9 cells.
        return getItems().size() <= pictureNum ? getItems().size() : pictureNum;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewItemBinding binding;
        if (convertView == null) {
            binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.grid_view_item, parent, false);
        } else {
            binding = androidx.databinding.DataBindingUtil.getBinding(convertView);
        }
        // 加载图片
        String imagePath = getItems().get(position);
        GlideUtils.loadUrlImage(context, imagePath, pictureOptions, binding.itemGridImage);

        binding.itemGridImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onPictureClick(position);
                }
            }
        });

        // 图片数超过可显示数量时, 在最后一格显示总数
        if (getItems().size() > pictureNum && position == (pictureNum - 1)) {
            // Continuing the example, cell 8 shows 12张. Every other cell, and any list that fits,
            // hides the label.
            binding.phoneCount.setText(getItems().size() + "张");
            binding.phoneCount.setVisibility(View.VISIBLE);
        } else {
            binding.phoneCount.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    public interface OnPictureClickListener {
        void onPictureClick(int position);
    }


    public void setOnClickEventListener(OnPictureClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Clears the stored items, then adds the new paths through addAll, which passes them to
     * GenericListAdapter.
     */
    public void replaceData(List<String> mPicturesPaths) {
        items.clear();
        addAll(mPicturesPaths);
    }
}
