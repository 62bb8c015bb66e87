/*
 * Lists the user's shipping addresses and reloads them from the presenter on every resume, so
 * changes made on the create/edit page show up on return. Each row offers four actions: set
 * default, edit (fetch the detail, then open the form), delete (after a confirm dialog), and pick
 * (return the address to the caller). After a successful delete `needUpdateData` is set, and the
 * overridden `finish` reports it with result code 100. Picking an address bypasses that override
 * so its result is not replaced.
 */
package cn.talvilia.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ShippingAddressAdapter;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;
import app.databinding.ShippingAddressActivityBinding;
import app.product.ProductPresenter;
import app.base.LoginRouter;
import app.util.DensityUtils;
import app.util.GridSpacingItemDecoration;
import app.util.ToastUtils;
import app.dialog.ConfirmDialog;
import app.dialog.HeaderFooterAdapter;

import cn.talvilia.core.http.entities.ShippingAddressBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    public ShippingAddressActivityBinding binding;
    /**
     * The list is created once in `initRecycler` and shared with the inner adapter, and
     * `loadAddresses` clears and refills it in place. Any notification goes through the
     * `HeaderFooterAdapter` wrapper in `adapter`.
     */
    public List<ShippingAddressBean> addresses;
    /**
     * Kept in a field so the listener callbacks, created before the dialog is assigned, can reach
     * it to dismiss it.
     */
    public ConfirmDialog deleteDialog = null;
    /**
     * This becomes true only after a delete request succeeds; it tells the caller that its copy of
     * the addresses may be stale.
     */
    public boolean needUpdateData = false;
    public HeaderFooterAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping_address);
        presenter = new ProductPresenter<>();
        presenter.attachView(this);
        binding.setTitle("收货地址");
        initViews();
    }

    private void initRecycler() {
        addresses = new ArrayList<>();
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A span count of 1 matches the single-column linear layout, with a 10dp gap between rows.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(this, 10.0F)));
        ShippingAddressAdapter addressAdapter = new ShippingAddressAdapter(ShippingAddressActivity.this, R.layout.shipping_address_adapter_item, addresses);
        addressAdapter.setOnAddressActionListener(new ShippingAddressAdapter.OnAddressActionListener() {
            @Override
            public void onDefaultClick(ShippingAddressBean address, int position) {
                // Tapping the row that is already default sends no request.
                if (!address.isDefault()) {
                    setDefault(address);
                }
            }

            @Override
            public void onEditClick(ShippingAddressBean address) {
                loadForEdit(address);
            }

            @Override
            public void onItemClick(ShippingAddressBean address) {
                returnSelected(address);
            }

            @Override
            public void onDeleteClick(ShippingAddressBean address) {
                showDeleteDialog(address);
            }
        });

        adapter = new HeaderFooterAdapter<>(addressAdapter);
        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        initRecycler();
        binding.add.setOnClickListener(this::openCreatePage);
    }

    private void openCreatePage(View view) {
        Intent intent = new Intent(ShippingAddressActivity.this, ShippingAddressCreateActivity.class);
        // No result handler for request 101 is shown here; the list refreshes because `onResume`
        // reloads it.
        LoginRouter.startActivityForResult(ShippingAddressActivity.this, intent, 101);
    }

    public final void showDeleteDialog(final ShippingAddressBean address) {
        deleteDialog = createDialog("", "确定", "删除快递收货地址", new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed straight away; it does not wait for the delete request
                // to finish.
                deleteAddress(address);
                deleteDialog.dismiss();
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show(getFragmentManager(), "");
    }

    public final void returnResult() {
        // When nothing was deleted, no result is set here, so the caller gets the default
        // cancelled result unless another path set one.
        if (needUpdateData) {
            Intent intent = new Intent();
            intent.putExtra("needUpdateData", needUpdateData);
            setResult(100, intent);
        }
    }

    @Override
    public void finish() {
        // The result must be set before the activity finishes, or the caller never receives it.
        // returnSelected() finishes through super.finish(), so its picked address is not replaced.
        returnResult();
        super.finish();
    }

    public final void loadAddresses() {
        presenter.fetchShippingAddresses(new ResultCallback<List<ShippingAddressBean>>() {
            @Override
            public void accept(List<ShippingAddressBean> addressBeans) {
                // A null response leaves the current rows and the empty-state view untouched.
                if (addressBeans != null) {
                    addresses.clear();
                    addresses.addAll(addressBeans);
                    adapter.notifyDataSetChanged();

                    // The empty-state view shows only when the server returned zero addresses.
                    binding.dataNoneLayout.setVisibility(addresses.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    public final ConfirmDialog createDialog(String title, String confirmBtnName, String content, ConfirmDialog.ButtonListener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setConfirmText(confirmBtnName);
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on first start too, so it is the only load of the list; `onCreate` fetches
        // nothing itself.
        loadAddresses();
    }

    public final void returnSelected(ShippingAddressBean address) {
        Intent intent = new Intent();
        intent.putExtra("resultsBean", address);
        // The code is 100, the same as `returnResult`, so the caller tells the two cases apart by
        // the extra: `resultsBean` versus `needUpdateData`.
        setResult(100, intent);
        super.finish();
    }

    public final void setDefault(final ShippingAddressBean address) {
        presenter.saveShippingAddress(address, serverResult -> onDefaultSet(address, serverResult));
    }

    public final void onDefaultSet(ShippingAddressBean address, Object serverResult) {
        ToastUtils.showMessageShort("设置成功");
        // This mirrors the server locally without reloading. For example, if A is default and B is
        // tapped, every row is cleared, then B is set, so only B stays default.
        clearDefaults();
        address.setDefault(true);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void clearDefaults() {
        for (ShippingAddressBean address : addresses) {
            address.setDefault(false);
        }
    }

    public final void loadForEdit(ShippingAddressBean address) {
        // The item URL is built from the address id, and the server's copy, not the row's bean, is
        // passed on to the edit form.
        presenter.fetchShippingAddress("/api/v3/shipping_addresses/" + address.getId(), serverResult -> openEditPage(serverResult));
    }

    public final void openEditPage(Object serverResult) {
        // The callback result is assumed to be a `ShippingAddressBean`; anything else throws
        // `ClassCastException` here.
        ShippingAddressBean addressBean = (ShippingAddressBean) serverResult;
        Intent intent = new Intent(ShippingAddressActivity.this, ShippingAddressCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("shippingAddressDetail", addressBean);
        LoginRouter.startActivityForResultWithParams(ShippingAddressActivity.this, intent, 101, bundle);
    }

    public final void deleteAddress(final ShippingAddressBean address) {
        String url = "/api/v3/shipping_addresses/" + address.getId();
        // The request targets the address's own item URL; success is handled by `onAddressSaved`.
        presenter.fetchProductRaw(url, serverResult -> onAddressSaved(serverResult));
    }

    public final void onAddressSaved(Object serverResult) {
        // The list is reloaded, and the flag is set so the caller is told on `finish`.
        loadAddresses();
        needUpdateData = true;
    }

}
