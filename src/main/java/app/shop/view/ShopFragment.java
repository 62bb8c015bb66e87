/*
 * Shows the shop screen: a points line, an ad banner, two mirrored rows of tag tabs and a paged
 * two-column product grid inside a scroll view with pull-to-refresh. onCreateView inflates once
 * and calls lazyLoad, which asks the ProductPresenter for home data and banners. Home data fills
 * the points text and builds the tabs, and selecting a tab sets tagId and reloads page 1 of that
 * tag's products. Load-more appends further pages, with page and pageSize deciding the next url
 * and whether more may follow. Scrolling swaps the inline tab row for a pinned one once it reaches
 * the title bar.
 */
package app.shop.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.base.BaseFragment;
import app.base.LoginRouter;

import app.api.charging.BaseChargingApi;

import app.rx.SessionManager;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ProductBean;
import cn.talvilia.core.http.entities.ProductHomeData;
import cn.talvilia.core.http.entities.ProductList;
import cn.talvilia.luckypower.R;
import cn.talvilia.point.activity.PointIndexActivity;
import cn.talvilia.store.activity.ProductDetailActivity;
import cn.talvilia.store.activity.ShopActivity;
import cn.talvilia.store.activity.ShopOrderListActivity;
import cn.talvilia.view.NumIndicator;

import com.google.android.material.tabs.TabLayout;

import app.databinding.ShopBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import adapters.ProductAdapter;

import app.product.ProductPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.DensityUtils;
import app.util.GridSpaceDecoration;
import app.util.GlideUtils;
import app.util.TabLayoutStyler;
import app.util.DebouncedClickListener;
import app.util.AdBannerHelper;

import app.dialog.HeaderFooterAdapter;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * API level 24 is what Html.fromHtml with a flags argument, used for the points text, requires.
 */
@RequiresApi(api = 24)
public class ShopFragment extends BaseFragment<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    public ShopBinding binding;
    /**
     * Holds the last page requested. buildProductsUrl pre-increments it, so 0 means none yet and
     * the next request asks for page 1. A failed load-more steps it back, so the retry asks for
     * the same page.
     */
    public int page = 0;
    /**
     * Page size sent with each request, also used as the threshold for allowing load-more.
     */
    public int pageSize = 20;
    /**
     * Id of the selected tag as text, taken from the tab's tag in the tableLayout listener and
     * appended to every product url.
     */
    public String tagId;
    public View footerView;
    /**
     * Shared with productAdapter, so the load callbacks change this list in place and then notify
     * wrapperAdapter.
     */
    public List<ProductBean> products = new ArrayList<>();
    public ProductAdapter productAdapter;
    public HeaderFooterAdapter wrapperAdapter;
    public RequestOptions bannerOptions;
    /**
     * Last home response, replaced by both onHomeDataLoaded and onPointsRefreshed.
     */
    public ProductHomeData homeData;

    /**
     * 构建商品列表请求URL
     */
    private String buildProductsUrl() {
        // The url is built with a side effect on page: with page at 0 and tagId "5" the result is
        // /api/v3/products?page=1&page_size=20&tag_id=5 and page is left at 1.
        return "/api/v3/products?page=" + (++page) + "&page_size=" + this.pageSize + "&tag_id=" + tagId;
    }

    private void initBanner() {
        bannerOptions = new RequestOptions();
        GlideUtils.PartialRoundedTransformation transformation = new GlideUtils.PartialRoundedTransformation(getActivity(), DensityUtils.dp2px(getActivity(), 10));
        bannerOptions.transform(transformation);

        // Sizes the banner and top area from the screen width at ratios 355:144 and 375:270.
        DensityUtils.setViewAspectSize(binding.banner, 355f, 144f, true);
        DensityUtils.setViewAspectSize(binding.topMainLayout, 375f, 270f, true);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new NumIndicator(getActivity()));
        binding.banner.setIndicatorGravity(2);
    }

    private void initProductList() {
        RecyclerView recyclerView = binding.recyclerView;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The grid scrolls with the outer scroll view rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new GridSpaceDecoration(getContext(), 10, 2)); // 10dp间距，2列
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] visibles = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(visibles);
                // When scrolling stops with position 1 fully visible in either column, the span
                // assignments are reset so the staggered layout can rebalance the two columns near
                // the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (visibles[0] == 1 || visibles[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });

        productAdapter = new ProductAdapter(getContext(), R.layout.shop_fragment_adapter_item, products);
        productAdapter.setOnItemClickListener(bean -> openProductDetail(bean));
        // The product adapter is wrapped so a footer view can follow the items; notifications go
        // to the wrapper for that reason.
        wrapperAdapter = new HeaderFooterAdapter<>(productAdapter);
        recyclerView.setAdapter(wrapperAdapter);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.listview_footer, recyclerView, false);
        wrapperAdapter.addFooterView(footerView);
    }


    private void initRefresh() {

        // Load-more stays off until a first page comes back full in onProductsLoaded.
        binding.refreshViewLayout.setEnableLoadMore(false);
        binding.refreshViewLayout.setHeaderMaxDragRate(10);
        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Tabs exist only after home data has loaded, so a refresh with no tabs retries
                // the whole home load instead of a product page.
                if (binding.tableLayout.getTabCount() == 0) {
                    lazyLoad();
                } else {
                    refreshProducts();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMoreProducts();
            }
        });
    }

    private void initViews() {
        // The presenter is usually created in onCreateView already, so this must not replace an
        // existing presenter.
        if (presenter == null) {
            presenter = new ProductPresenter();
            presenter.attachView(this);
        }

        if (getActivity() instanceof ShopActivity) {
            binding.goBackBtn.setVisibility(View.VISIBLE);
            binding.goBackBtn.setOnClickListener(this::onBackClick);
        }

        // Refresh and list are set up before any tab can be selected, since a tab selection calls
        // refreshProducts, which uses wrapperAdapter and the refresh layout.
        initRefresh();
        initProductList();
        initBanner();

        binding.myPointBtn.setOnClickListener(this::onPointsClick);

        binding.scrollview.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)
                ->
                {
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
        );

        binding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int newPos = tab.getPosition();

                // The tag holds the tag id set in setupTabs; both tab rows share positions, so the
                // id is read here only.
                tagId = tab.getTag().toString();
                TabLayout.Tab topTab = binding.topTabLayout.getTabAt(newPos);
                if (topTab != null) {
                    // Selecting the already-selected top tab only fires its empty reselect
                    // callback, so the two listeners do not call each other in a loop.
                    topTab.select();
                }
                // Products are reloaded only from this listener; a selection in the top row
                // reaches here by selecting the matching tab in this row.
                refreshProducts();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.topTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int curPos = tab.getPosition();
                TabLayout.Tab upperTab = binding.tableLayout.getTabAt(curPos);
                // Null while this row is still empty, for example when setupTabs auto-selects the
                // first top tab before adding the first tab here.
                if (upperTab != null) {
                    upperTab.select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.shopOrderLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(getContext(), ShopOrderListActivity.class);
                // Opening the order list goes through LoginRouter, which decides what to do for a
                // signed-out user.
                LoginRouter.startIfLoggedIn(getContext(), intent, null);
            }
        });
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void onPointsClick(View view) {
        // A signed-out user is sent to login instead of the points screen.
        if (SessionManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(getContext(), PointIndexActivity.class);
            LoginRouter.startIfLoggedIn(getContext(), intent, null);
        } else {
            LoginRouter.startLogin(getActivity());
        }
    }

    /**
     * Uses searchProducts for later pages, while refreshProducts uses fetchProductList for the
     * first page.
     */
    private void loadMoreProducts() {
        // buildProductsUrl() advances the page itself
        presenter.searchProducts(
                buildProductsUrl(),
                this::onMoreProductsLoaded,
                this::onMoreProductsError
        );
    }

    public void refreshProducts() {
        // Resetting to 0 makes buildProductsUrl request page 1.
        page = 0;
        presenter.fetchProductList(
                buildProductsUrl(),
                this::onProductsLoaded,
                this::onProductsError
        );
    }

    public final void loadBanners() {
        presenter.fetchAdvertisements(
                this::onBannersLoaded,
                this::onBannersError
        );
    }

    public final void setupTabs(List<ProductHomeData.TagsBean> tags) {
        // An empty or missing tag list keeps any tabs already shown.
        if (tags == null || tags.size() == 0) {
            return;
        }

        // Both rows are cleared and refilled in the same order, so a tab position means the same
        // tag in each row, which the selection listeners rely on.
        binding.topTabLayout.removeAllTabs();
        binding.tableLayout.removeAllTabs();

        for (ProductHomeData.TagsBean tag : tags) {
            TabLayout.Tab indicatorTab = binding.topTabLayout.newTab();
            TabLayout.Tab titleTab = binding.tableLayout.newTab();
            indicatorTab.setText(tag.getName());
            indicatorTab.setTag(tag.getId());
            titleTab.setText(tag.getName());
            titleTab.setTag(tag.getId());
            binding.topTabLayout.addTab(indicatorTab);
            // Adding the first tab to an empty TabLayout selects it, which fires the tableLayout
            // listener and loads the first tag's products.
            binding.tableLayout.addTab(titleTab);
        }
        styleTabLayout(binding.tableLayout);
        styleTabLayout(binding.topTabLayout);
    }

    public final void styleTabLayout(TabLayout tabLayout) {
        TabLayoutStyler.TabStyleBuilder builder = new TabLayoutStyler.TabStyleBuilder(tabLayout);
        // The same style is applied to both rows so the pinned and inline tabs look the same.
        builder.setCustomTabLayoutRes(R.layout.shop_custom_tablayout_item_view)
                .setIndicatorColor(Color.parseColor("#4D0082FF"))
                .setIndicatorHeight(DensityUtils.dp2pxRounded(getContext(), 12))
                .setTabItemMarginRight(DensityUtils.dp2pxRounded(getContext(), 10))
                .setNormalTextSize(14)
                .setSelectedTextSize(16)
                .setNormalTextColor(getResources().getColor(R.color.black))
                .setSelectedTextColor(getResources().getColor(R.color.black))
                .setIndicatorWithFollowTitle(true)
                .setSelectedBold(true)
                .setHideRedDot(true)
                .build();


    }

    public final void onProductsLoaded(Object result) {
        // A null result ends the refresh as failed and leaves the current list in place.
        if (result == null) {
            binding.refreshViewLayout.finishRefresh(false);
            return;
        }
        binding.refreshViewLayout.finishRefresh(true);
        ProductList productList = (ProductList) result;
        products.clear();
        products.addAll(productList.getResults());
        // Load-more is allowed only when the first page came back full: 20 results with pageSize
        // 20 enables it, 7 disables it.
        binding.refreshViewLayout.setEnableLoadMore(products.size() >= pageSize);
        wrapperAdapter.notifyDataSetChanged();
    }

    public final void onProductsError(Object result) {
        binding.refreshViewLayout.finishRefresh(false);
    }

    public final void onBannersLoaded(Object result) {
        AdvertisementsEntity adEntity = (AdvertisementsEntity) result;
        // Only image advertisements are given to the banner.
        AdBannerHelper.setupBanner(getContext(), adEntity.getOnlyImageEntities(), binding.banner);
    }

    public final void onBannersError(Object result) {
        // 处理でエラー
        binding.banner.setVisibility(View.GONE);
    }

    public final void openProductDetail(ProductBean bean) {
        Bundle params = new Bundle();
        // The product detail screen receives the id under the key productId.
        params.putString("productId", bean.getId());
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        LoginRouter.startActivityWithParams(getContext(), intent, params);
    }

    public final void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateTabVisibility(scrollY);
    }

    public final void onHomeDataLoaded(Object result) {
        if (result == null) {
            binding.refreshViewLayout.finishRefresh(false);
            return;
        }
        binding.refreshViewLayout.finishRefresh(true);
        homeData = (ProductHomeData) result;
        // Signed-in users get the points text from an HTML string resource; others get a sign-in
        // prompt in blue.
        if (SessionManager.getInstance().isLoggedIn()) {
            binding.accountPoints.setText(
                    Html.fromHtml(
                            getContext().getResources().getString(R.string.shop_fragment_account_points_hint, String.valueOf(homeData.getPoints())),
                            Html.FROM_HTML_MODE_LEGACY
                    )
            );

        } else {
            binding.accountPoints.setText("登录后可查看");
            binding.accountPoints.setTextColor(getContext().getColor(R.color.color_0082FF));
        }
        // Building the tabs triggers the first product load through tab selection.
        setupTabs(homeData.getTags());
    }

    public final void onHomeDataError(Object result) {
        binding.refreshViewLayout.finishRefresh(false);
    }

    public final void onMoreProductsLoaded(Object result) {
        if (result == null) {
            // A null result ends load-more as failed without changing page, so the next attempt
            // requests the following page.
            binding.refreshViewLayout.finishLoadMore(false);
            return;
        }
        binding.refreshViewLayout.finishLoadMore(true);
        ProductList newProducts = (ProductList) result;
        products.addAll(newProducts.getResults());
        // Only a full page means more may follow.
        binding.refreshViewLayout.setEnableLoadMore(newProducts.getResults().size() >= pageSize);
        wrapperAdapter.notifyDataSetChanged();
    }

    public final void onMoreProductsError(Object result) {
        // For example, a failed request for page 3 sets page back to 2, so the next load-more
        // builds page 3 again.
        page--;
        binding.refreshViewLayout.finishLoadMore(false);
    }

    public final void onPointsRefreshed(Object result) {
        // Null results are ignored, and the refresh layout is not touched because no refresh
        // gesture started this call.
        if (result == null) return;
        homeData = (ProductHomeData) result;
        // The color is reset because the signed-out prompt in onHomeDataLoaded colors this view
        // blue.
        binding.accountPoints.setTextColor(getContext().getColor(R.color.color_666666));
        binding.accountPoints.setText(
                Html.fromHtml(
                        getContext().getResources().getString(R.string.shop_fragment_account_points_hint, String.valueOf(homeData.getPoints())),
                        Html.FROM_HTML_MODE_LEGACY
                )
        );
    }

    /**
     * Used as the error callback in refreshPoints, where a failed points refresh is ignored.
     */
    public static void ignoreResult(Object object) {
        // Intentionally empty
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation, so inflating, presenter creation, the first load
        // and the view setup run only once per fragment; a reused binding's root is returned as it
        // was set up.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
            binding.setTitle("星电商城");

            // 数据已加载标志
            isDataLoaded = true;

            presenter = new ProductPresenter();
            presenter.attachView(this);

            lazyLoad();
        } else {
            // onDestroyView detached the presenter from the old view.
            presenter.attachView(this);
            return binding.getRoot();
        }
        // Status bar padding and view setup run only on the first inflation; a reused binding
        // returns earlier.
        applyStatusBarPadding(binding.statusBarView);
        initViews();

        return binding.getRoot();
    }

    @Override
    public void lazyLoad() {
        // Nothing is requested until the view exists and the fragment is visible to the user.
        if (!isDataLoaded || !isUserVisible) {
            return;
        }

        // Home data and banners are requested at the same time, and each has its own callbacks.
        presenter.fetchProductHome(
                this::onHomeDataLoaded,
                this::onHomeDataError
        );
        loadBanners();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void refreshPoints() {
        // The presenter is created in onCreateView, so a call before the view exists does nothing.
        if (presenter == null) return;
        // Home data is fetched again but only the points text is updated; tabs and products are
        // left as they are.
        presenter.fetchProductHome(
                this::onPointsRefreshed,
                ShopFragment::ignoreResult);
    }

    public final void updateTabVisibility(int scrollY) {
        int[] location = new int[2];
        binding.tableLayout.getLocationOnScreen(location);
        // Distance from the tab row's top on screen to the bottom of the title bar: at y 300 with
        // a 120 title and a 60 status bar it is 120, so the row is still below the title.
        int newLocation = location[1] - binding.fragmentShopTitle.getHeight() - binding.statusBarView.getHeight();
        boolean visibility = newLocation <= 0;
        // The inline row becomes INVISIBLE rather than GONE so it keeps its space and the scroll
        // content does not jump; the pinned row is shown once the distance reaches 0 or less.
        binding.tableRelativeLayout.setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
        binding.topTabLayoutRelativeLayout.setVisibility(!visibility ? View.GONE : View.VISIBLE);
    }
}
