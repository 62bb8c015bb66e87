/*
 * Builds a share dialog whose grid lists targets built from a string array, each paired by
 * position with an icon and a SHARE_MEDIA value. show() records whether the tag equals SHARE_TAG.
 * onCreateView passes that flag to the layout binding, fills the grid and wires the close
 * handlers. An item click listener set beforehand is handed to the adapter. shareListener reports
 * each outcome as a short toast and closes the dialog when sharing starts, once the view exists.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.common.BaseDialogFragment2;
import cn.talvilia.core.http.entities.ShareItemEntity;
import cn.talvilia.luckypower.R;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.databinding.ShareDialogFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ShareItemAdapter;

import app.util.DensityUtils;
import app.util.ToastUtils;

public class ShareDialogFragment extends BaseDialogFragment2 {
    public ShareDialogFragmentBinding binding;

    public List<ShareItemEntity> shareItems;

    public ShareItemAdapter adapter;

    public ShareItemAdapter.ShareItemClickListener itemClickListener;
    public static final String SHARE_TAG = "share";

    /**
     * Set by show() before the view is created; any other tag turns it false, and the binding
     * receives it through setShareEnabled.
     */
    public boolean isShareTag = true;

    /**
     * Recreates the list and adapter on every view creation, so a click listener set after
     * onCreateView does not reach the current adapter.
     */
    private void setupAdapter() {
        shareItems = new ArrayList<>();
        shareItems.addAll(createShareItems());
        adapter = new ShareItemAdapter(getActivity(), R.layout.share_adapter_item, shareItems);
        if (itemClickListener != null) {
            adapter.setShareItemOnClickListener(itemClickListener);
        }
        binding.shareItemGridView.setAdapter(adapter);
    }

    private void setupListeners() {
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.mainLayout.setOnClickListener(this::onCloseClick);
        //底部安全距离
        int bottomHeight = DensityUtils.getBottomSafeHeight(getContext());
        if (bottomHeight > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.cancel.getLayoutParams();
            params.bottomMargin = bottomHeight;
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Becomes true at the end of onCreateView and is not reset here, so shareListener's onStart
     * dismisses only once the dialog view has been built.
     */
    public boolean ready = false;

    @Override
    public void show(FragmentManager manager, String tag) {
        isShareTag = SHARE_TAG.equals(tag);
        super.show(manager, tag);
    }

    public final List<ShareItemEntity> createShareItems() {
        List<ShareItemEntity> shareItems = new ArrayList<>();
        // Position i in the name array selects icons[i] and medias[i], so the first name maps to
        // WEIXIN and the second to WEIXIN_CIRCLE.
        String[] itemNames = this.getActivity().getResources().getStringArray(R.array.share_item);
        int[] icons = new int[]{R.mipmap.station_share_wechat_friends, R.mipmap.station_share_wechat_moments};
        SHARE_MEDIA[] medias = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        for (int i = 0; i < itemNames.length; i++) {
            ShareItemEntity shareItem = new ShareItemEntity();
            shareItem.setIcon(AppConfigManager.getInstance().getDrawable(icons[i]));
            shareItem.setName(itemNames[i]);
            shareItem.setShareMedia(medias[i]);
            shareItems.add(shareItem);
        }
        return shareItems;
    }

    public void setShareItemOnClickListener(ShareItemAdapter.ShareItemClickListener itemOnClickListener) {
        this.itemClickListener = itemOnClickListener;
    }

    /**
     * Each callback maps to one action: dismissal on start, and a toast for each of success,
     * failure and cancel.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (ready) {
                dismiss();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showResourceShort(R.string.share_success_hint);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showResourceShort(R.string.Share_failure_hint);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showResourceShort(R.string.share_cancel_hint);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.share_dialog_fragment, container, false);
        binding.setShareEnabled(isShareTag);
        setupAdapter();
        setupListeners();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        ready = true;
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        Point displaySize = new Point();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getSize(displaySize);
        // Width is 90% of the display width, so a 1080-pixel display gives 972; the height wraps
        // the content.
        params.width = (int) (displaySize.x * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
