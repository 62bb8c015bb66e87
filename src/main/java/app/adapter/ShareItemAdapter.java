/*
 * Binds share entries (an icon drawable and a name) into list rows inflated by the data-binding
 * base adapter, and hands a tapped row's entity to an optional listener set through
 * setShareItemOnClickListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.DataBindingListAdapter;
import cn.talvilia.core.http.entities.ShareItemEntity;

import app.databinding.ShareAdapterItemBinding;

import java.util.List;

public class ShareItemAdapter extends DataBindingListAdapter<ShareItemEntity> {
    private ShareItemClickListener listener;

    public ShareItemAdapter(Activity activity, int layoutResource, List<ShareItemEntity> data) {
        super(activity, layoutResource, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the row; getBinding only finds a binding when the
        // layout given to the constructor was inflated through data binding.
        final View view = super.getView(position, convertView, parent);
        final ShareItemEntity dataItem = getItem(position);
        final ShareAdapterItemBinding binding = DataBindingUtil.getBinding(view);
        // Set on every call so a reused row reports the item now at this position rather than the
        // one it showed before.
        view.setOnClickListener(v -> onItemClick(dataItem, v));

        binding.icon.setBackground(dataItem.getIcon());
        binding.name.setText(dataItem.getName());
        return view;
    }

    private void onItemClick(ShareItemEntity dataItem, View view) {
        // Taps are dropped while no listener is set.
        if (listener != null) {
            listener.onShareItemClick(dataItem);
        }
    }

    public void setShareItemOnClickListener(ShareItemClickListener shareItemClickListener){
        this.listener = shareItemClickListener;
    }

    public interface ShareItemClickListener{
        void onShareItemClick(ShareItemEntity shareItem);
    }
}
