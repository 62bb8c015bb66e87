/*
 * Lists the products available at a charging station for purchase. The refresh started in initPage
 * runs loadProducts, which fetches the list for the "stationId" extra. The success callback
 * replaces the shared products list and turns load-more off, so the list is a single page. A row
 * tap opens the product detail screen. The adapter's buy action first fetches the product's
 * details and then opens order creation with them. Both paths forward the "from" extra.
 */
package cn.talvilia.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import adapters.RecommendProductAdapter;
import app.api.charging.BaseChargingApi;
import app.databinding.ChargerBagBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.product.ProductPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.base.LoginRouter;

import java.util.ArrayList;
import java.util.List;

public class StationChargerBagStoreActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    public ChargerBagBinding binding;
    /**
     * The same list is given to the adapter, and onProductsLoaded refills it in place.
     */
    public List<ProductBean> products = new ArrayList<>();
    public RecommendProductAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_station_chargerbag);
        binding.setTitle("购买充电包");
        initPage();
    }

    public void initPage() {
        presenter = new ProductPresenter<>();
        presenter.attachView(this);
        initRefreshLayout();
        initListView();
        // No explicit load call is needed: this refresh fires the onRefresh callback, which runs
        // loadProducts.
        binding.refreshViewLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        binding.refreshViewLayout.setEnableLoadMore(true);
        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                loadProducts();
            }

            // Left empty because onProductsLoaded turns load-more off after the first load.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    private void initListView() {
        adapter = new RecommendProductAdapter(this, products, productId -> purchaseProduct(productId));
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onProductItemClick(parent, view, position, id));
    }

    private void loadProducts() {
        // The station id comes from the launching intent and is passed through unchanged.
        presenter.fetchProductBeans(getIntent().getStringExtra("stationId"), response -> onProductsLoaded(response), response -> onProductsError(response));
    }

    public final void onProductsLoaded(Object response) {
        binding.refreshViewLayout.finishRefresh();
        products.clear();
        // The success response must be a List<ProductBean>; the cast is unchecked.
        products.addAll((List<ProductBean>) response);
        binding.refreshViewLayout.setEnableLoadMore(false);
        adapter.notifyDataSetChanged();
    }

    // Load errors are ignored
    public static void onProductsError(Object response) {
    }

    public final void purchaseProduct(String productId) {
        // A two-step purchase: the full product is fetched first, and only its result opens the
        // order screen.
        presenter.fetchProductDetail(productId, response -> openCreateOrder(response), response -> onPurchaseError(response));
    }

    // Load errors are ignored
    public static void onPurchaseError(Object response) {
    }

    public final void openCreateOrder(Object response) {
        Intent intent = new Intent(this, CreateOrderActivity.class);
        Bundle params = new Bundle();
        // The detail response must be a Product, which is passed as a Parcelable.
        params.putParcelable("product", (Product) response);
        params.putString("from", getIntent().getStringExtra("from"));
        LoginRouter.startIfLoggedIn(this, intent, params);
    }

    public final void onProductItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle params = new Bundle();
        // The position indexes products directly, because the list view's adapter is built on that
        // list.
        params.putString("productId", products.get(position).getId());
        params.putString("from", getIntent().getStringExtra("from"));
        LoginRouter.startActivityWithParams(this, new Intent(this, ProductDetailActivity.class), params);
    }
}
