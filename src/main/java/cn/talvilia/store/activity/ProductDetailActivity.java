/*
 * Shows one product's details and starts the order flow for it. On every resume loadProduct
 * fetches the product by the intent's "productId"; onProductLoaded stores it and bindProduct fills
 * the banner, prices, status, delivery text, pickup locations, HTML content and share button. The
 * buy row starts dimmed and disabled in initViews and is enabled once bindProduct runs. A click
 * forwards the product with the "from", "agencyId" and "agencyName" extras to CreateOrderActivity
 * through LoginRouter.startIfLoggedIn. Load errors are ignored, so a failed fetch leaves the
 * initial state.
 */
package cn.talvilia.store.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import app.dialog.ShareDialogFragment;

import app.base.LoginRouter;

import adapters.PickupLocationAdapter;

import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductPickUpLocation;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.NumIndicator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.databinding.ProductDetailBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.api.charging.BaseChargingApi;

import app.product.ProductPresenter;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.PlaceholderText;
import app.util.ShareHelper;

import web.ContentWebViewClient;

public class ProductDetailActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    public ProductDetailBinding binding;
    /**
     * Null until the fetch succeeds; the buy and share handlers depend on it and are usable only
     * after bindProduct.
     */
    public Product product = null;

    /**
     * Loaded once from assets and applied to the price and points text.
     */
    public Typeface typeface;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        binding.setTitle("商品详细");
        typeface = Typeface.createFromAsset(this.getAssets(), "fonts/AlibabaSans-Medium.otf");
        this.findViewById(R.id.head_line).setVisibility(View.GONE);
        initViews();
    }

    private void initViews(){
        presenter = new ProductPresenter();
        presenter.attachView(this);
        // Dimmed and disabled so nothing can be ordered before a product is bound.
        binding.buyBtnLl.setAlpha(0.2f);
        binding.buyBtnLl.setEnabled(false);
        setupBuyButton();
    }

    @Override
    public void onResume() {
        super.onResume();

        loadProduct();
    }

    public final void setupBanner() {
        GlideUtils.defaultRequestOptions()
                .placeholder(R.mipmap.shop_fragment_product_big_placeholder);

        // Sizing and indicator setup run on each bind, so they repeat on every resume.
        DensityUtils.resizeView(binding.banner, 375f, 375f, true);

        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new NumIndicator(this));
        binding.banner.setIndicatorGravity(2);
    }

    /**
     * Runs on every resume, so status and inventory are refreshed each time the page returns.
     */
    public final void loadProduct() {
        String productId = getIntent().getStringExtra("productId");
        presenter.fetchProductDetail(productId,this::onProductLoaded,ProductDetailActivity::ignoreError);
    }

    public static void ignoreError(Object ignored) {
    }

    public final void setupBuyButton() {
        binding.buyBtnLl.setOnClickListener(this::openCreateOrder);

    }

    public final void onProductLoaded(Object product) {
        this.product = (Product) product;
        bindProduct();
    }

    public final void openCreateOrder(View view) {
        Intent i = new Intent(ProductDetailActivity.this, CreateOrderActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("product", product);
        b.putString("from", getIntent().getStringExtra("from"));
        // Agency extras are copied only when both are present, never just one.
        if (getIntent().getStringExtra("agencyId") != null && getIntent().getStringExtra("agencyName") != null) {
            b.putString("agencyId", getIntent().getStringExtra("agencyId"));
            b.putString("agencyName", getIntent().getStringExtra("agencyName"));
        }
        LoginRouter.startIfLoggedIn(ProductDetailActivity.this, i, b);
    }

    public final void showBanner() {
        // With no pictures the method returns and the banner gets no adapter.
        if (product == null || product.getPictures() == null) {
            return;
        }
        List<String> imageUrls = new ArrayList<>();
        for (Product.PicturesBean picture : product.getPictures()) {
            // The 2x-size URL of each picture feeds one banner page.
            imageUrls.add(picture.getSize2x());
        }

        RequestOptions options = GlideUtils.defaultRequestOptions();
        options.placeholder(R.mipmap.shop_fragment_product_big_placeholder);

        binding.banner.setAdapter(new BannerImageAdapter(imageUrls) {
            @Override
            public void onBindView(Object sender, final Object data, int position, int size) {
                GlideUtils.loadUrlImage(ProductDetailActivity.this, (String) data, options, ((BannerImageHolder) sender).imageView);

            }
        });
    }

    public final void shareProduct(View view) {
        // The mini-program path carries the product id, so the shared link opens this same
        // product.
        UMImage image = new UMImage(this, product.getPicture().getSize1x());
        new ShareHelper(this)
                .shareMiniProgram("https://www.shop.example", image, product.getTitle(), product.getDescription(),
                        "/pages/publicPage/index?type=storeProductDetails&id=" + product.getId(), new ShareDialogFragment().shareListener);
    }

    /**
     * Shows all pickup locations in a bottom sheet with its own close button.
     */
    public final void showPickUpDialog(List<ProductPickUpLocation> locations) {
        View view = getLayoutInflater().inflate(R.layout.pickup_location_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        ((ListView)view.findViewById(R.id.pickup_location_listview)).setAdapter(new PickupLocationAdapter(this,locations));
        BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet));
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 1 and 3 are BottomSheetBehavior's dragging and expanded states, so any drag
                // snaps the sheet back to expanded and it cannot be dragged down to close.
                if (newState == 1) {
                    behavior.setState(3);
                }
            }
        });

        view.findViewById(R.id.close_btn).setOnClickListener(closeButton -> dismissPickUpDialog(dialog, closeButton));

        dialog.show();
    }

    public static void dismissPickUpDialog(BottomSheetDialog dialog, View view){
        dialog.dismiss();
    }

    public final void bindProduct() {
        setupBanner();
        // Pickup products get a 36×20 dp icon placed in the title text.
        if ("pickup".equals(this.product.getShippingMethod())) {
            Drawable drawable = getResources().getDrawable(R.mipmap.self_take_icon);
            drawable.setBounds(0, 0, DensityUtils.dip2px(this, 36), DensityUtils.dip2px(this, 20));
            binding.titleTv.setText(PlaceholderText.createPlaceholderText(this.product.getTitle(),drawable));
        }else{
            binding.titleTv.setText(this.product.getTitle());
        }
        Product.PaymentsBean prices = product.getPayablePrices();
        if (prices != null) {
            binding.priceConnectMark.setVisibility(View.GONE);
            // Money is compared in truncated cents, so prices under one cent hide the money part.
            if ((int) (prices.getMinPayMoney() * 100) > 0) {
                binding.nowPriceTvLayout.setVisibility(View.VISIBLE);
                binding.nowPriceTv.setText(String.valueOf(prices.getMinPayMoney()));
                binding.nowPriceTv.setTypeface(typeface);
            } else {
                binding.nowPriceTvLayout.setVisibility(View.GONE);
            }


            if (prices.getMaxUsablePoints() > 0) {
                binding.productPointTvLayout.setVisibility(View.VISIBLE);
                binding.productPointTv.setText(String.valueOf(prices.getMaxUsablePoints()));
                binding.productPointTv.setTypeface(typeface);
                // The connector is shown only when both a money price and points apply.
                if ((int) (prices.getMinPayMoney() * 100) > 0) binding.priceConnectMark.setVisibility(View.VISIBLE);
            } else {
                binding.productPointTvLayout.setVisibility(View.GONE);
            }
        }

        // The remark block is shown only for a non-empty remark.
        if(product.getRemark() != null && product.getRemark().length() > 0){
            binding.descriptionTv.setText(product.getRemark());
            binding.descriptionLayout.setVisibility(View.VISIBLE);
        }

        binding.contentWebview.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        //缩放操作
        binding.contentWebview.getSettings().setSupportZoom(false);
        //其他细节操作
        binding.contentWebview.getSettings().setDefaultTextEncodingName("UTF-8"); //设置默认为utf-8
        binding.contentWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.contentWebview.getSettings().setJavaScriptEnabled(true);
        binding.contentWebview.getSettings().setBlockNetworkImage(false);
        binding.contentWebview.setHorizontalScrollBarEnabled(false);
        binding.contentWebview.getSettings().setLoadWithOverviewMode(true);

        // The asset base URL makes relative references in the product HTML resolve to the app's
        // bundled assets.
        binding.contentWebview.loadDataWithBaseURL("file:///android_asset/",
                wrapHtml(this.product.getContent()), "text/html", "utf-8", null);

        binding.contentWebview.setWebViewClient(new ContentWebViewClient());
        binding.buyBtnLl.setEnabled(true);
        binding.buyBtnLl.setAlpha(1f);

        showBanner();
        // All four status views are hidden first, then exactly one is shown: pending wins over
        // disabled, then zero inventory, and only otherwise the buy row.
        binding.productPending.setVisibility(View.GONE);
        binding.productDisable.setVisibility(View.GONE);
        binding.buyBtnLl.setVisibility(View.GONE);
        binding.soldOut.setVisibility(View.GONE);
        if (product.getStatus().equals("pending")) {
            binding.productPending.setVisibility(View.VISIBLE);
        }else if(product.getStatus().equals("disabled")){
            binding.productDisable.setVisibility(View.VISIBLE);
        }
        else if (product.getInventoryCount() == 0) {
            binding.soldOut.setVisibility(View.VISIBLE);
        }else{
            binding.buyBtnLl.setVisibility(View.VISIBLE);
        }

        // Any other shipping method, including null, falls to the free express shipping text.
        if ("pickup".equals(this.product.getShippingMethod())) {
            binding.deliveryTypeTv.setText("到店自提");
        }else if("auto_delivery".equals(this.product.getShippingMethod())){
            binding.deliveryTypeTv.setText("自动发放至帐号");
        }
        else {
            binding.deliveryTypeTv.setText("快递免运费");
        }
        List<ProductPickUpLocation> pickupLocations = this.product.getPickupLocations();
        // The first location's address is shown; the "more" link appears only for two or more, and
        // debouncing keeps rapid taps from opening several dialogs.
        if (pickupLocations != null && pickupLocations.size() > 0) {
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.providerAddressTv.setText(pickupLocations.get(0).getFullAddress());
            if(pickupLocations.size() > 1) {
                binding.moreLocationTv.setVisibility(View.VISIBLE);

                binding.moreLocationTv.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        showPickUpDialog(pickupLocations);
                    }
                });
            }else
                binding.moreLocationTv.setVisibility(View.GONE);
        }

        binding.providerNameTv.setText(product.getServiceProvider().getName());

        binding.inventoryTv.setText(String.valueOf(product.getInventoryCount()));

        // The share listener is attached only after binding, so shareProduct always has a product.
        setupShareButton();
    }

    public final void setupShareButton() {
        binding.shareBtn.setOnClickListener(this::shareProduct);
    }
}
