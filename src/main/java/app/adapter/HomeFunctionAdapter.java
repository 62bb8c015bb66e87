/*
 * Renders each advertisement row as a cell with a remotely loaded icon, a name and a message-count
 * badge that appears only when the count is positive. Cells come from a data-binding layout. A
 * recycled view reuses the binding already attached to it instead of being inflated again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.databinding.HomePageFunctionItemBinding;
import com.bumptech.glide.request.RequestOptions;
import app.util.GlideUtils;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.luckypower.R;

import java.util.List;

public class HomeFunctionAdapter extends GenericListAdapter<AdvertisementsEntity.AdvertisementsRowEntity> {
    public static final String TAG = "NinePicturesBaseAdapter";

    /**
     * Holds the binding of the cell bound most recently; each getView call overwrites it.
     */
    public HomePageFunctionItemBinding binding;


    public RequestOptions requestOptions;

    public HomeFunctionAdapter(Context context, List<AdvertisementsEntity.AdvertisementsRowEntity> data) {
        super(context, data);

        // Every icon load in getView passes these options, so images are cached on disk but skip
        // the memory cache.
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.skipMemoryCache(true);
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AdvertisementsEntity.AdvertisementsRowEntity data = getItem(position);


        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.home_page_function_item, viewGroup, false);
        } else {
            binding = (HomePageFunctionItemBinding) DataBindingUtil.getBinding(view);
        }

        GlideUtils.loadUrlImage(context, data.getMediaAttachment(), requestOptions, binding.functionIcon);

        binding.functionName.setText(data.getName());

        // A count of 3 shows "3", while zero or below hides the badge; hiding it explicitly stops
        // a recycled cell from keeping the previous row's badge.
        if (data.getMsgCount()>0){
            binding.msg.setText(String.valueOf(data.getMsgCount()));
            binding.msg.setVisibility(View.VISIBLE);
        }else {
            binding.msg.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

}
