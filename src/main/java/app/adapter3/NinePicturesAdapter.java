/*
 * Drives a picture-picking grid of at most maxPictureNum paths, with an empty string at the end as
 * a placeholder cell for adding another picture. hasPlaceholder tracks whether that trailing entry
 * is present. add and addAll take it off, append through the base class, and put it back only
 * while the list is below the limit. getView draws either the placeholder, with an upload icon and
 * the remaining count, or a picture with a delete button, and routes taps to onAdd or onPreview.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.luckypower.R;

import com.bumptech.glide.Glide;

import app.adapter.GenericListAdapter;
import app.databinding.GridViewItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class NinePicturesAdapter extends GenericListAdapter<String> {
    public static final String TAG = "NinePicturesAdapter";

    public int maxPictureNum; // 最大图片数量
    public RequestOptions requestOptions;
    public OnPictureActionListener clickListener;
    public boolean hasPlaceholder; // 是否包含占位符
    /**
     * Set only by the delete handler and never reset, so that handler adds back an empty-list
     * placeholder at most once.
     */
    public boolean placeholderShown = false; // 是否有占位符的标志

    public interface OnPictureActionListener {
        void onAdd(int position);
        void onPreview(int position);
    }

    public NinePicturesAdapter(Context context, int maxPictureNum, List<String> mPicturesPaths) {
        super(context, mPicturesPaths);
        hasPlaceholder = false;
        this.maxPictureNum = maxPictureNum;
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // With the memory cache skipped, every bind loads again from the disk cache or the source.
        requestOptions.skipMemoryCache(true);
        // Runs after maxPictureNum is set because addPlaceholder compares the list size with it.
        // For example, an empty list with a limit of 9 becomes [""].
        addPlaceholder();
    }

    @Override
    public void addAll(List<String> newItems) {
        // The placeholder comes off first so new paths land before it. Example: ["a",""] plus
        // ["b"] gives ["a","b",""] when the limit is at least 3.
        if (hasPlaceholder) {
            removePlaceholder();
        }

        super.addAll(newItems);
        addPlaceholder();
    }

    @Override
    public void add(String newItem) {
        // As addAll: the path goes before the placeholder, which comes back only if there is room.
        if (hasPlaceholder) {
            removePlaceholder();
        }
        super.add(newItem);
        addPlaceholder();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridViewItemBinding mBinding;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            mBinding = DataBindingUtil.inflate(inflater, R.layout.grid_view_item, parent, false);
        } else {
            mBinding = DataBindingUtil.getBinding(convertView);
        }

        // An empty path marks the placeholder cell.
        final String path = getItems().get(position);
        if (TextUtils.isEmpty(path)) {
            Glide.with(context).applyDefaultRequestOptions(requestOptions)
                    .load(R.mipmap.upload_wimage)
                    .into(mBinding.itemGridImage);
            mBinding.utakePhoto.setVisibility(View.VISIBLE);
            mBinding.uploadText.setVisibility(View.VISIBLE);
            mBinding.phoneCount.setVisibility(View.VISIBLE);

            // getCount includes the placeholder, so adding one back gives the free slots. Example:
            // limit 9 with 3 pictures plus the placeholder gives getCount 4, and 9-4+1 = 6 left.
            mBinding.phoneCount.setText("还可上传" + (maxPictureNum - getCount() + 1) + "张");
            mBinding.delete.setVisibility(View.GONE);
        } else {
            mBinding.delete.setVisibility(View.VISIBLE);
            mBinding.utakePhoto.setVisibility(View.GONE);
            mBinding.uploadText.setVisibility(View.GONE);
            mBinding.phoneCount.setVisibility(View.GONE);

            Glide.with(context).applyDefaultRequestOptions(requestOptions)
                    .load(path)
                    .into(mBinding.itemGridImage);
        }

        // Runs during every bind, so the list may change and notifyDataSetChanged may fire while
        // the grid is being drawn.
        refreshPlaceholder();

        mBinding.itemGridImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    if (TextUtils.isEmpty(path)) {
                        clickListener.onAdd(position);
                    } else {
                        if (clickListener != null) {
                            clickListener.onPreview(position);
                        }
                    }
                }
            }
        });

        mBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time and edits the list directly,
                // leaving hasPlaceholder unchanged.
                getItems().remove(position);
                // If the removal empties the list, an empty-string placeholder is put back so the
                // grid still offers an add cell.
                if (!placeholderShown && getCount() < 1) {
                    getItems().add("");
                    placeholderShown = true;
                }
                notifyDataSetChanged();
            }
        });

        return mBinding.getRoot();
    }

    /**
     * 更新占位符。
     * 如果图片的长度已经是最大值，且最后一个属性为空，则去除占位符。
     * 如果不是最大值，则重新添加占位符。
     */
    public void refreshPlaceholder() {
        // size here is the last index. Example: limit 9 with nine paths plus a trailing "" gives
        // index 9, equal to the limit, so that "" is removed. Otherwise a placeholder is added
        // only if the flag says none is present.
        int size = getItems().size() - 1;
        if (size == maxPictureNum && getItems().get(size) != null
                && TextUtils.isEmpty(getItems().get(size))) {
            getItems().remove(size);
            hasPlaceholder = false;
            notifyDataSetChanged();
        } else {
            if (!hasPlaceholder) {
                addPlaceholder();
            }
        }
    }

    /**
     * 返回图片的数量，不同于getCount()，并不返回占位符。
     */
    public int getPictureCount() {
        // Subtracts one only when the flag reports a placeholder.
        return hasPlaceholder ? getCount() - 1 : getCount();
    }

    /**
     * 去掉占位符
     */
    public void removePlaceholder() {
        int size = getItems().size() - 1;

        // Only a non-null empty string in the last slot counts as the placeholder; anything else
        // leaves both the list and the flag unchanged.
        if (getItems().get(size) != null
                && TextUtils.isEmpty(getItems().get(size))) {
            getItems().remove(size);

            hasPlaceholder = false;
            notifyDataSetChanged();
        }
    }

    /**
     * 添加占位符。占位符默认为空的String。
     */
    public void addPlaceholder() {
        // The placeholder is appended only while there are fewer than maxPictureNum entries.
        // Example: limit 9 with 8 paths gives 9 entries, while 9 paths get no add cell.
        if (getItems().size() < maxPictureNum) {
            addAt(getItems().size(), "");

            hasPlaceholder = true;
            notifyDataSetChanged();
        }
    }

    public void setOnClickEventListener(OnPictureActionListener onClickEventListener) {
        clickListener = onClickEventListener;
    }
}
