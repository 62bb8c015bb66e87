/*
 * Backs a picture picker grid in which datas holds the chosen paths. While there are fewer than
 * maxCount entries, datas also holds a trailing empty string that convert shows as the add button.
 * showAddItem records whether that placeholder is present, and removeItem, addPaths and
 * ensureAddItem keep it at the end. Add and picture taps go to the OnPictureOperationListener,
 * while delete taps are handled here.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.recycler.BaseRecyclerAdapter;
import app.recycler.holder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectAdapter extends BaseRecyclerAdapter<String> {

    public RequestOptions imageOptions;
    public int maxCount;
    public boolean showAddItem = true;

    public OnPictureOperationListener onItemOperationListener;

    /**
     * Overwritten on each convert, so they refer to the last bound holder only.
     */
    public LinearLayout addLayout;
    public ImageView pictureView;
    public ImageView deleteView;
    public TextView uploadCountView;

    public PictureSelectAdapter(Context context, int layoutId, List<String> datas) {
        // Defaults to at most nine entries.
        this(context, layoutId, 9, datas);
    }

    public PictureSelectAdapter(Context context, int layoutId, int maxCount, List<String> datas) {
        super(context, layoutId, datas);
        this.maxCount = maxCount;

        imageOptions = new RequestOptions();
        // Images skip both Glide caches and are center-cropped, so each bind loads the file again.
        imageOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        imageOptions.skipMemoryCache(true);
        imageOptions.centerCrop();

        // Set false so that ensureAddItem appends the placeholder when the initial list has fewer
        // than maxCount paths.
        showAddItem = false;
        ensureAddItem();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final void removeItem(int position) {
        // Example with maxCount 9: deleting one of nine pictures (no placeholder) leaves eight, so
        // ensureAddItem appends the placeholder. With a placeholder already present, only a
        // refresh is needed.
        datas.remove(position);
        if (!showAddItem) {
            ensureAddItem();
        } else {
            notifyDataSetChanged();
        }
    }

    public void ensureAddItem() {
        // Appends at the end and sets showAddItem. It does not check for an existing placeholder,
        // so callers invoke it only when none is present.
        if (datas.size() < maxCount) { // 最多添加maxCount张图片
            addItem(datas.size(), "");
            showAddItem = true;
            notifyDataSetChanged();
        }
    }

    public void addItem(int postion, String path) {
        // A null path is ignored. datas is created if null before inserting at postion.
        if (path == null) {
            return;
        }
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.add(postion, path);
        notifyDataSetChanged();
    }

    public void addPaths(List<String> paths) {
        // The placeholder is removed first so new paths land before it. Example: three pictures
        // plus placeholder and four new paths give seven pictures, then the placeholder is
        // appended again. ensureAddItem adds none once the size reaches maxCount.
        removeTrailingEmptyItem();
        datas.addAll(paths);
        ensureAddItem();
        notifyDataSetChanged();
    }


    @Override
    public void convert(RecyclerViewHolder holder, String item, int position) {
        addLayout = (LinearLayout) holder.getView(R.id.add_layout);
        pictureView = (ImageView) holder.getView(R.id.pictures);
        deleteView = (ImageView) holder.getView(R.id.delete);
        uploadCountView = (TextView) holder.getView(R.id.cen_upload_count);
        // 空路径表示"添加图片"入口
        if (TextUtils.isEmpty(item)) {
            addLayout.setVisibility(View.VISIBLE);
            pictureView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
            // Shows maxCount minus getRemainingCount. For example, maxCount 9 with three pictures
            // shows 6.
            uploadCountView.setText(String.format("还可以上传%s张", maxCount - getRemainingCount()));
        } else {
            addLayout.setVisibility(View.GONE);
            pictureView.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context)
                    .applyDefaultRequestOptions(imageOptions)
                    .load(item)
                    .into(pictureView);
        }

        addLayout.setOnClickListener(v -> onAddClick(v));
        // Listeners capture the bound position, and each mutation calls notifyDataSetChanged,
        // which rebinds them.
        deleteView.setOnClickListener(v -> onDeleteClick(position, v));
        holder.getItemView().setOnClickListener(v -> onPictureClick(position, v));
    }

    public void setOnItemClickListener(OnPictureOperationListener listener) {
        this.onItemOperationListener = listener;
    }

    public int getRemainingCount() {
        // Counts the real pictures: the item count less one when the placeholder is shown.
        return showAddItem ? getItemCount() - 1 : getItemCount();
    }

    public List<String> getPaths() {
        // subList returns a view backed by datas that leaves out the placeholder, so later changes
        // to datas show through it.
        return showAddItem ? datas.subList(0, datas.size() - 1) : datas;
    }

    public int getPictureCount() {
        // Includes the placeholder entry when it is shown.
        return datas.size();
    }

    public void removeTrailingEmptyItem() {
        int index = datas.size() - 1;
        // Removes the last entry only if it is the empty placeholder, then clears showAddItem.
        if (datas.get(index) != null && TextUtils.isEmpty(datas.get(index))) {
            datas.remove(index);
            showAddItem = false;
            notifyDataSetChanged();
        }
    }

    public final void onAddClick(View view) {
        if (onItemOperationListener != null) {
            onItemOperationListener.onAddClick();
        }
    }

    public final void onDeleteClick(int position, View view) {
        removeItem(position);
    }

    public final void onPictureClick(int position, View v) {
        if (onItemOperationListener != null) {
            onItemOperationListener.onPictureClick(getPaths(), position);
        }
    }

    public interface OnPictureOperationListener {
        void onAddClick();

        void onPictureClick(List<String> paths, int position);
    }
}
