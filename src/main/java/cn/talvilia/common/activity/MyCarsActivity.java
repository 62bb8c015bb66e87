/*
 * Lists the user's cars in a RecyclerView and lets them add, update or delete one, with
 * CarPresenter making the network calls. The list is loaded again on every onResume, so changes
 * made in CarInfoConfirmActivity appear on return. It is also reloaded after a successful delete.
 * carAdapter is wrapped in a HeaderFooterAdapter with a footer row, and the wrapper is the adapter
 * that gets notified when the shared cars list changes.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MyCarsAdapter;
import app.api.charging.BaseChargingApi;
import app.databinding.MyCarsBinding;
import app.dialog.ConfirmDialog;
import app.dialog.CountdownDialog;
import app.dialog.HeaderFooterAdapter;
import app.presenter.CarPresenter;
import app.base.LoginRouter;
import app.rx.ResultCallback;
import app.util.DensityUtils;
import app.util.GridSpacingItemDecoration;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCarsActivity extends BaseMVPActivity<CarPresenter> implements BaseChargingApi.BaseChargingView {
    public MyCarsBinding binding;
    /**
     * Shared with carAdapter and refilled in place by onCarsLoaded.
     */
    public List<MyCarsData> cars = new ArrayList<>();
    public MyCarsAdapter carAdapter;
    public HeaderFooterAdapter wrapperAdapter;
    public View footerView;
    public CountdownDialog tipsDialog;
    public ConfirmDialog deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_cars);
        binding.setTitle(getString(R.string.my_car_title));
        presenter = new CarPresenter();
        presenter.attachView(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, which is why onCreate does not load the list
        // itself.
        loadCars();
    }

    private void initViews() {
        setupRecycler();
        binding.addCarLayout.setOnClickListener(this::onAddCarClick);
        binding.tipsIcon.setOnClickListener(this::onTipsClick);
    }

    private void setupRecycler() {
        binding.carRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.carRecycler.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPxInt(this, 10)));
        carAdapter = new MyCarsAdapter(MyCarsActivity.this, R.layout.my_car_item_layout, cars);
        wrapperAdapter = new HeaderFooterAdapter(carAdapter);
        binding.carRecycler.setAdapter(wrapperAdapter);
        // Inflated against the recycler for layout params but not attached, so the wrapper adapter
        // places it as the footer.
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, binding.carRecycler, false);
        wrapperAdapter.addFooterView(footerView);
        carAdapter.setOnItemClickListener(new MyCarsAdapter.OnCarItemClickListener() {
            @Override
            public void onSelectClick(MyCarsData resultsBean) {
                Bundle params = new Bundle();
                // Passing the car's id and data opens the confirm screen to update that car,
                // whereas the add button passes null params.
                params.putString("updateCarId", resultsBean.getId());
                params.putParcelable("carInfo", resultsBean);
                LoginRouter.startIfLoggedIn(MyCarsActivity.this, new Intent(MyCarsActivity.this, CarInfoConfirmActivity.class), params);
            }

            @Override
            public void onEditClick(MyCarsData resultsBean) {
            }

            @Override
            public void onDeleteClick(MyCarsData resultsBean) {
                showDeleteDialog(resultsBean);
            }
        });
    }

    private void loadCars() {
        presenter.loadCarList("/api/v3/cars", this::onCarsLoaded);
    }

    private void onAddCarClick(View view) {
        LoginRouter.startIfLoggedIn(MyCarsActivity.this, new Intent(MyCarsActivity.this, CarInfoConfirmActivity.class), null);
    }

    private void onTipsClick(View view) {
        showTips("友情提示", "1.认证成功后，在进入部分充电站充电时，地锁可自动识别车辆信息，自动下降地锁\r\n\r\n2.部分电站支持插枪自动识别车主信息，可直接插枪充电。");
    }

    public void refreshList() {
        // Notifies the wrapper rather than carAdapter, since the wrapper is the adapter the
        // RecyclerView holds.
        wrapperAdapter.notifyDataSetChanged();
    }

    public void setDefaultCar(String carId) {
        // Both callbacks are empty, so the outcome is not acted on and the list is not reloaded
        // here.
        presenter.setDefaultCar(carId, MyCarsActivity::onDeleteSucceeded, MyCarsActivity::onDeleteFailed);
    }

    public static void onDeleteSucceeded(Boolean result) {

    }

    public static void onDeleteFailed(Throwable throwable) {

    }

    public final void requestDeleteCar(MyCarsData car) {
        // Only a success callback is given. On success it shows a toast and fetches the list
        // again.
        presenter.deleteCar(car.getId(), new ResultCallback<Boolean>() {
            @Override
            public void accept(Boolean data) {
                ToastUtils.showMessageShort("删除成功");
                loadCars();
            }
        });
    }

    public final void showDeleteDialog(MyCarsData car) {
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog();
            deleteDialog.setTitle(getString(R.string.delete_hint_title));
            deleteDialog.setContent(getString(R.string.sure_delete_car_tint));
            deleteDialog.setCancelText(getString(R.string.cancel));
            deleteDialog.setConfirmText(getString(R.string.delete_hint));
        }
        // The listener is replaced on every call even though the dialog is reused, so confirm
        // deletes the car from the latest tap.
        deleteDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                requestDeleteCar(car);
            }

            @Override
            public void onCancel() {
            }
        });
        deleteDialog.show(getFragmentManager(), "delete_car");
    }

    public final void showTips(String tipTitle, String contentText) {
        // Title and message are set only when the dialog is first created, so later calls reuse
        // that first text.
        if (tipsDialog == null) {
            tipsDialog = new CountdownDialog();
            tipsDialog.setTitle(tipTitle);
            tipsDialog.setButtonText("我知道了");
            tipsDialog.setMessage(contentText);
        }
        tipsDialog.show(getFragmentManager(), "tipsCustom");
    }

    public final void onCarsLoaded(List<MyCarsData> result) {
        cars.clear();
        cars.addAll(result);
        wrapperAdapter.notifyDataSetChanged();
        // Exactly one of the empty layout and the recycler is visible; an empty result shows the
        // empty layout.
        binding.carEmptyLayout.setVisibility(cars.size() == 0 ? View.VISIBLE : View.GONE);
        binding.carRecycler.setVisibility(cars.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
