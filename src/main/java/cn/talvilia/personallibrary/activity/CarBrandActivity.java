/*
 * Lists car brands in a swipe-refresh list whose loading and paging are handled by ListLoader,
 * which fetches the car brand URL through CarBrandViewModel. initViews builds the backing list,
 * adapter, refresh view reference and footer. It must run before loadBrands, because the loader
 * takes refreshView and the listener uses brandList and footerView. A refresh empties the list
 * when it starts and fills it with converted results when done. Loading more appends results and
 * shows the footer while it runs. Every resume, including the first one after onCreate, triggers a
 * refresh.
 */
package cn.talvilia.personallibrary.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.adapter.BrandListAdapter;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.model.item.CarBrandItem;
import cn.talvilia.coremodel.model.viewmodel.CarBrandViewModel;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.coremodel.http.entities.CarBrandData;
import cn.talvilia.personallibrary.BR;
import cn.talvilia.personallibrary.R;
import cn.talvilia.personallibrary.databinding.ActivityCarBrandBinding;
import cn.talvilia.utils.ListLoader;
import cn.talvilia.view.SwipeRefreshView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/personal/carBrandActivity")
public class CarBrandActivity extends BaseActivity {

    private ActivityCarBrandBinding binding;
    private BrandListAdapter adapter;
    private List<CarBrandItem> brandList;
    private CarBrandViewModel viewModel;
    private CarBrandData carBrandData;
    private SwipeRefreshView refreshView;
    private ListLoader listLoader;
    private View footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_brand);
        binding.setTitle(getString(R.string.my_car_choose_brand));
        viewModel = new CarBrandViewModel(this);
        initViews();
        loadBrands();
    }

    /**
     * Copies each result's name, code and medium icon URL into a new observable item, keeping
     * server order; an empty result gives an empty list.
     */
    private List<CarBrandItem> convertToItems(List<CarBrandData.ResultsBean> results) {
        List<CarBrandItem> items = new ArrayList<>();
        for (CarBrandData.ResultsBean bean : results) {
            CarBrandItem item = new CarBrandItem();
            item.name.set(bean.getName());
            item.code.set(bean.getCode());
            item.iconUrl.set(bean.getIconUrlMedium());
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // listLoader is built in onCreate, so it exists by the first onResume.
        listLoader.refresh();
    }

    private void loadBrands() {
        // The access token is fixed into the URL when the loader is built, so the loader keeps
        // using the token read in onCreate.
        listLoader = new ListLoader<>(refreshView, viewModel, ApiUrls.CAR_BRAND_URL
                + "?access_token=" + MyApplication.instance.getAccessToken());
        listLoader.setOnLoadListener(new ListLoader.OnLoadListener() {
            @Override
            public void onMoreLoaded(Object result) {
                appendBrands((CarBrandData) result);
            }

            @Override
            public void onRefreshed(Object result) {
                replaceBrands((CarBrandData) result);
            }

            public void replaceBrands(CarBrandData carBrandData) {
                // The list is cleared and refilled in place rather than reassigned, because
                // brandList is the object handed to the adapter in initViews.
                brandList.clear();
                brandList.addAll(convertToItems(carBrandData.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            public void appendBrands(CarBrandData carBrandData) {
                brandList.addAll(convertToItems(carBrandData.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRefreshStateChanged(boolean refreshing) {
                // Clearing at refresh start removes the old brands from the view while the request
                // is still running.
                if (refreshing) {
                    brandList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onLoadMoreStateChanged(boolean start) {
                if (start) {
                    // The footer is added when loading more starts and removed when it ends, so it
                    // shows only during a page load.
                    binding.brandListView.addFooterView(footerView);
                } else {
                    binding.brandListView.removeFooterView(footerView);
                }
            }
        });
    }

    private void initViews() {
        brandList = new ArrayList<>();
        adapter = new BrandListAdapter(this, BR.item,
                R.layout.list_view_brand, brandList);
        binding.brandListView.setAdapter(adapter);
        refreshView = binding.swipeRefreshView;
        footerView = View.inflate(this, R.layout.charging_records_listview_footer, null);
    }
}
