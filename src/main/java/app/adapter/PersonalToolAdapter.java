/*
 * Fills a list of personal tools, each row showing an icon that Glide loads from a drawable
 * resource, plus a name label whose style depends on whether the tool has a text background
 * resource. Rows are data-binding layouts. A new layout is inflated when no view is recycled;
 * otherwise the binding already attached to the recycled view is fetched. Taps on a tool go to the
 * listener set through setOnClickEventListener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.PersonalToolBean;
import cn.talvilia.luckypower.R;

import app.databinding.PersonalToolItemBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.GlideUtils;

public class PersonalToolAdapter extends GenericListAdapter<PersonalToolBean> {


    public static final String TAG = "NinePicturesBaseAdapter";

    /**
     * Holds only the binding of the row bound most recently, because every getView call overwrites
     * it.
     */
    public PersonalToolItemBinding binding = null;

    public OnToolClickListener onClickEventListener;

    public RequestOptions imageOptions = new RequestOptions();

    public PersonalToolAdapter(Context context, List<PersonalToolBean> appFunctionData) {
        super(context, appFunctionData);
        // The disk cache strategy is chosen automatically, while the memory cache is skipped, so
        // icons are not served from Glide's in-memory cache.
        imageOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        imageOptions.skipMemoryCache(true);
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PersonalToolBean tool = getItem(position);

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.personal_tool_item, parent, false);
        } else {
            // getBinding expects convertView to be a root created by DataBindingUtil.inflate,
            // which holds for every view this method returns.
            binding = DataBindingUtil.getBinding(convertView);
        }

        GlideUtils.loadResourceImage(context, tool.getResourcesId(), imageOptions, binding.toolIcon);

        binding.toolName.setText(tool.getToolName());

        int textResourceId = tool.getTextResourcesId();
        // A value of -1 marks a tool with no text background. Such tools get a transparent
        // background with grey text, and all others get their resource as background with white
        // text.
        if (textResourceId != -1) {
            binding.toolName.setBackgroundResource(tool.getTextResourcesId());
            binding.toolName.setTextColor(context.getColor(R.color.white));
        } else {
            binding.toolName.setBackgroundColor(Color.TRANSPARENT);
            binding.toolName.setTextColor(context.getColor(R.color.color_666666));
        }

        View view = binding.getRoot();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still takes
                // effect; with none set, the tap does nothing.
                OnToolClickListener listener = onClickEventListener;
                if (listener != null) {
                    listener.onToolClick(tool);
                }
            }
        });
        return view;

    }


    public interface OnToolClickListener {
        void onToolClick(PersonalToolBean tool);

    }

    public OnToolClickListener getOnClickEventListener() {
        return onClickEventListener;
    }

    public void setOnClickEventListener(OnToolClickListener onClickEventListener) {
        this.onClickEventListener = onClickEventListener;
    }
}
