/*
 * Shows a dialog with a paged banner of advertisement images passed in through the fragment
 * arguments. onCreateView builds the binding, attaches a presenter, configures the banner around
 * the shared imageUrls list and then fills that list from the arguments. onStart sizes the dialog
 * window. A banner click looks up the matching advertisement row by position and records the
 * click. It then dismisses the dialog and opens that row's page when one is set.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.NumIndicator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import app.base.BaseMVPDialogFragment;
import app.presenter.ChargingHomePresenter;
import app.databinding.BannerActivitiesDialogBinding;

import app.api.charging.BaseChargingApi;

import app.util.AdBannerHelper;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.PageNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view through BaseChargingView. It keeps imageUrls in the same order as
 * getOnlyImageEntities so that a banner position also indexes the advertisement rows.
 */
public class BannerActivitiesDialog extends BaseMVPDialogFragment<ChargingHomePresenter> implements BaseChargingApi.BaseChargingView {
    public BannerActivitiesDialogBinding binding;
    public AdvertisementsEntity advertisements;
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the dialog fragment adds the returned root
        // view to its own window.
        binding = DataBindingUtil.inflate(inflater, R.layout.banner_activities_dialog, container, false);
        // A new presenter is created and attached each time the view is created, with this
        // fragment as its view.
        presenter = new ChargingHomePresenter<>();
        presenter.attachView(this);
        // The adapter is created around imageUrls while the list is still empty. loadImageUrls
        // then fills that same list object and notifies the adapter.
        setupBanner();
        loadImageUrls();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireDialog throws IllegalStateException if the fragment has no dialog, so this sizing
        // only works when shown as a dialog.
        Dialog dialog = requireDialog();
        Window window = dialog.getWindow();
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        Point pt = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(pt);
        // The width is 90% of the screen width in pixels. For example, a 1080 px wide display
        // gives 972 px. The height follows the content.
        params.width = (int) (pt.x * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    private void loadImageUrls() {
        // Precondition: the arguments must hold a parcelable under "bannerAdvertisements". A
        // missing bundle or missing value makes this method throw NullPointerException.
        advertisements = getArguments().getParcelable("bannerAdvertisements");
        // Adds one URL per image-only row, in row order. The click listener relies on this order
        // when it maps a position back to a row.
        for (AdvertisementsEntity.AdvertisementsRowEntity rowEntity : advertisements.getOnlyImageEntities())
            imageUrls.add(rowEntity.getMediaAttachment());
        // The adapter wraps this same list object, so it only needs to be told that the contents
        // changed.
        binding.banner.getAdapter().notifyDataSetChanged();
    }

    private void setupBanner() {
        DensityUtils.scaleViewSize(binding.banner, 305.0F, 386.0F, false);
        binding.banner.setAdapter(new BannerImageAdapter(imageUrls) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                // Each bind builds new options that round the corners by 10 dp, converted to
                // pixels for the current screen.
                BaseRequestOptions<RequestOptions> imageOptions = new RequestOptions();
                imageOptions.transform(new GlideUtils.PartialRoundedTransformation(getActivity(), DensityUtils.dp2px(getActivity(), 10.0F)));
                ImageView imageView = ((BannerImageHolder) holder).imageView;
                Glide.with(getActivity())
                        .load(data)
                        .override(imageView.getWidth(), imageView.getHeight())
                        .apply(imageOptions)
                        .into(imageView);
            }
        });
        // Registers the banner with this fragment's lifecycle.
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new NumIndicator(getActivity()));
        binding.banner.setIndicatorGravity(2);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position indexes getOnlyImageEntities directly, which matches the imageUrls
                // order built in loadImageUrls.
                AdvertisementsEntity.AdvertisementsRowEntity entity = advertisements.getOnlyImageEntities().get(position);
                AppPageBean item = entity.getAppPage();
                // The click is recorded before the page check, so it is counted even when the row
                // has no page to open.
                AdBannerHelper.recordAdClick(entity.getId());
                if (item != null) {
                    // The dialog is dismissed before navigating, so it does not stay over the
                    // opened page.
                    dismissDialog();
                    PageNavigator.openPage(getContext(), item);
                }
            }
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }
}
