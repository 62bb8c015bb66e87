/*
 * Shows a list of picture path strings in a grid, one image per cell, loaded through GlideUtils
 * with a shared RequestOptions set to DiskCacheStrategy.ALL. The item list lives in
 * GenericListAdapter; this subclass builds each cell and forwards image taps to an optional
 * listener by position. setTransformation adds a transformation to that same options object, so it
 * applies to cells bound after the call. replacePictures swaps the list contents in place and
 * refreshes the grid.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.luckypower.R;

import app.databinding.GridAlbumPicturesItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.GlideUtils;

import java.util.List;

public class AlbumPicturesAdapter extends GenericListAdapter<String> {
    public interface OnPictureClickListener {
        void onPictureClick(int position);
    }

    /**
     * Holds only the binding of the most recently bound cell, because every getView call reassigns
     * it.
     */
    public GridAlbumPicturesItemBinding mBinding;
    public OnPictureClickListener clickListener;
    public RequestOptions requestOptions;
    public Transformation transformation;

    public AlbumPicturesAdapter(Context context, List<String> mPicturesPaths) {
        super(context, mPicturesPaths);
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public void addAll(List<String> newItems) {
        super.addAll(newItems);
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell inflates the data-bound layout. A recycled convertView already carries its
        // binding, so that binding is fetched instead of inflating again.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            mBinding = DataBindingUtil.inflate(inflater, R.layout.grid_album_pictures_item, parent, false);
        } else {
            mBinding = DataBindingUtil.getBinding(convertView);
        }

        String path = getItems().get(position);
        GlideUtils.loadUrlImage(context, path, requestOptions, mBinding.itemGridImage);
        // The lambda captures this call's position, and a recycled cell gets a new listener each
        // time it is rebound, so taps report the position it currently shows.
        mBinding.itemGridImage.setOnClickListener(v -> onItemClick(position, v));
        return mBinding.getRoot();
    }

    public final void onItemClick(int position, View v) {
        if (clickListener != null) {
            clickListener.onPictureClick(position);
        }
    }

    public void setTransformation(Transformation transformation) {
        this.transformation = transformation;
        // transform is called only for a non-null value. Passing null clears the field, but any
        // transformation already added to requestOptions stays.
        if (transformation != null) {
            requestOptions.transform(transformation);
        }
    }

    /**
     * 更新相册
     */
    public void replacePictures(List<String> mPicturesPaths) {
        // Clears and refills the list the base class holds rather than replacing the reference, so
        // the list passed to the constructor changes too.
        getItems().clear();
        getItems().addAll(mPicturesPaths);
        notifyDataSetChanged();
    }

    public void setOnClickEventListener(OnPictureClickListener onClickEventListener) {
        clickListener = onClickEventListener;
    }
}
