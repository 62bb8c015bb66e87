/*
 * Shows the user's receipt titles and lets them add, edit or delete one. When the intent carries
 * an "orders" list, it instead lets the user pick a title for a receipt request. The titles list
 * is created once and handed to the adapter, and showTitles refills it in place so the adapter
 * keeps seeing the same object. Titles are reloaded in every onResume, which also refreshes the
 * list after returning from the create screen. A delete stores the tapped title in selectedTitle
 * before the reused confirm dialog can trigger the request.
 */
package cn.talvilia.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.ReceiptTitleListBinding;
import app.dialog.ConfirmDialog;
import app.invoice.ReceiptTitlesAdapter;
import app.mvp.ReceiptTitlesPresenter;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.ReceiptTitlesData;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class ReceiptTitleListActivity extends BaseMVPActivity<ReceiptTitlesPresenter> implements BaseChargingApi.BaseChargingView {
    public ReceiptTitleListBinding binding;
    public ReceiptTitlesAdapter adapter;
    public List<ReceiptTitlesData> titles;
    public ReceiptTitlesData selectedTitle;
    public ConfirmDialog dialog;
    /**
     * Non-null only in selection mode; its presence sets the screen title and what a title's edit
     * action does.
     */
    public ArrayList<SupportReceiptOrdersData.EntitiesBean> orders;

    /**
     * Uses selectedTitle, which showDeleteDialog sets before the dialog can confirm.
     */
    private void requestDelete() {
        presenter.deleteReceiptTitle(
                "/api/v3/receipt_titles/" + this.selectedTitle.getId(),
                this::onDeleteSuccess
        );
    }

    private void loadTitles() {
        presenter.fetchReceiptTitles(
                "/api/v3/receipt_titles",
                this::showTitles
        );
    }

    private void createDeleteDialog() {
        dialog = new ConfirmDialog();
        dialog.setTitle(getString(R.string.delete_messages_title_hint));
        dialog.setContent(getString(R.string.delete_messages_context_hint));
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setConfirmText(getString(R.string.verify));
        dialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                requestDelete();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void initList() {
        // Prevents a second list and adapter; the adapter and click handlers are still reattached
        // on each call.
        if (adapter == null) {
            titles = new ArrayList<>();
            adapter = new ReceiptTitlesAdapter(this, R.layout.receipt_title_list_view_item, titles);
            adapter.setOnSelectItemListener(new ReceiptTitlesAdapter.OnSelectItemListener() {
                // The select callback leads to deletion; the edit callback leads to editing or, in
                // selection mode, to the receipt request.
                @Override
                public void onItemSelected(ReceiptTitlesData model) {
                    showDeleteDialog(model);
                }

                @Override
                public void onItemEdit(ReceiptTitlesData model) {
                    if (orders == null) {
                        openEditorFor(model);
                    } else {
                        openRequestReceiptFor(model);
                    }
                }
            });
        }
        binding.receiptListView.setAdapter(adapter);
        binding.receiptAdd.setOnClickListener(this::onAddClick);
        binding.receiptAdd1.setOnClickListener(this::onCreateClick);
    }

    private void showTitles(List<ReceiptTitlesData> data) {
        // Cleared and refilled rather than replaced, since the adapter holds this exact list.
        titles.clear();
        titles.addAll(data);
        // An empty result hides the list, the add button and btnLayout, and shows the empty-state
        // layout instead.
        binding.receiptListView.setVisibility(titles.size() == 0 ? View.GONE : View.VISIBLE);
        binding.dataNoneLayout.setVisibility(titles.size() == 0 ? View.VISIBLE : View.GONE);
        binding.receiptAdd.setVisibility(titles.size() == 0 ? View.GONE : View.VISIBLE);
        binding.btnLayout.setVisibility(titles.size() == 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    private void onAddClick(View view) {
        LoginRouter.startActivity(this, new Intent(this, ReceiptTitleCreateActivity.class));
    }

    private void onCreateClick(View view) {
        LoginRouter.startActivity(this, new Intent(this, ReceiptTitleCreateActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_title_list);
        binding.setTitle(getString(R.string.receipt_title_management));
        presenter = new ReceiptTitlesPresenter();
        presenter.attachView(this);
        orders = getIntent().getParcelableArrayListExtra("orders");
        if (orders != null) {
            binding.setTitle("选择发票抬头");
        }
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show as well as on every return, so onCreate needs no load of its own.
        loadTitles();
    }

    @Override
    public void goBack(View view) {
        // 1234 is the same result code RequestReceiptActivity sends from its back action.
        setResult(1234);
        this.finish();
    }

    public final void openRequestReceiptFor(ReceiptTitlesData model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("receiptTitlesData", model);
        bundle.putParcelableArrayList("orders", orders);
        Intent intent = new Intent(this, RequestReceiptActivity.class);
        // Hands on the chosen title together with the original orders, then closes this screen.
        LoginRouter.startActivityForResultWithParams(this, intent, 1234, bundle);
        finish();
    }

    public final void showDeleteDialog(ReceiptTitlesData model) {
        selectedTitle = model;
        // Built once and reused; only selectedTitle changes between shows.
        if (dialog == null) {
            createDeleteDialog();
        }
        dialog.show(getFragmentManager(), "receiptTitleListActivity");
    }

    public final void openEditorFor(ReceiptTitlesData model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("receiptTitlesData", model);
        Intent intent = new Intent(this, ReceiptTitleCreateActivity.class);
        intent.putExtras(bundle);
        LoginRouter.startActivity(this, intent);
    }

    public final void onDeleteSuccess(String response) {
        // Reloads from the server rather than removing the row locally.
        ToastUtils.showResourceShort(R.string.deleted_successfully_hint);
        loadTitles();
    }
}
