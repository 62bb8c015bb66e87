/*
 * Groups the orders passed in the intent by service provider, lets the user toggle whole groups,
 * and submits the chosen orders for a receipt under the selected title. A group is eligible only
 * when its total exceeds the provider's minimum. Only eligible, checked groups count toward the
 * shown amount, the submitted order ids and the data sent to the success screen. refreshTotals
 * recomputes the amount and button state after grouping and after each toggle. The edit button
 * opens the title editor for a result, and a 101 result replaces the title shown here.
 */
package cn.talvilia.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.ActivityRequestReceiptBinding;
import app.invoice.RequestReceiptAdapter;
import app.presenter.InvoicePresenter;
import app.rx.SessionManager;
import app.util.BigDecimalUtils;
import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.ReceiptTitlesData;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class RequestReceiptActivity extends BaseMVPActivity<InvoicePresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityRequestReceiptBinding binding;
    public RequestReceiptAdapter adapter;
    /**
     * Filled by groupOrders in first-seen provider order and shared with the adapter, so it is
     * cleared rather than replaced.
     */
    public List<ServiceProviderGroup> groups = new ArrayList<>();
    public ReceiptTitlesData selectedTitle;

    /**
     * 运营商分组
     */
    public class ServiceProviderGroup {
        public String serviceName;
        public String servicePhone;
        /**
         * The group's orders must total more than this to be eligible; it is taken from the first
         * order of that provider.
         */
        public double requireMinAccount;
        public String receiptTips;

        public List<SupportReceiptOrdersData.EntitiesBean> orders;

        /**
         * Null until getChecked first runs on an eligible group, then true by default; it stays
         * null for ineligible groups.
         */
        public Boolean checked;

        public ServiceProviderGroup(String serviceName, double requireMinAccount, String servicePhone) {
            this.orders = new ArrayList<>();
            this.checked = null;
            this.serviceName = serviceName;
            this.servicePhone = servicePhone;
            this.requireMinAccount = requireMinAccount;

            // Tips come from the session user, so every group gets the same text; a null or empty
            // value leaves receiptTips null.
            String tips = SessionManager.getInstance().getUserInfo().getReceiptApplicationTips();
            if (tips != null && !tips.isEmpty()) {
                receiptTips = tips;
            }
        }

        public double getTotalAmount() {
            double total = 0.0;
            for (SupportReceiptOrdersData.EntitiesBean order : orders) {
                total += order.getAmount();
            }
            return total;
        }

        public int getOrderCount() {
            return orders.size();
        }

        public double getRequireMinAccount() {
            return requireMinAccount;
        }

        public String getReceiptTips() {
            return receiptTips;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public boolean isEligible() {
            // Compares whole cents after rounding, so floating drift cannot flip the result.
            // Example: orders 3.2 and 6.8 total 10.0, giving 1000, against a minimum of 10.0, also
            // 1000; 1000 > 1000 is false, so the group is not eligible.
            int amount = (int) Math.round(getTotalAmount() * 100);
            int min = (int) Math.round(requireMinAccount * 100);
            return amount > min;
        }

        /**
         * Returns null for ineligible groups whatever the field holds, so callers test isEligible
         * or null before unboxing.
         */
        public Boolean getChecked() {
            if (isEligible()) {
                if (checked == null) {
                    checked = true;
                }
                return checked;
            }
            return null;
        }

        /**
         * Ignored for ineligible groups, which therefore never become checked.
         */
        public void setChecked(boolean value) {
            if (isEligible()) {
                checked = value;
            }
        }
    }

    private void initViews() {
        adapter = new RequestReceiptAdapter(this, groups);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(this::onGroupClick);

        showSelectedTitle();

        binding.openBillBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                submitReceipt();
            }
        });
        binding.editBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("receiptTitlesData", selectedTitle);
                bundle.putString("from", "RequestReceiptActivity");
                Intent intent = new Intent(RequestReceiptActivity.this, ReceiptTitleCreateActivity.class);
                intent.putExtras(bundle);
                // Passing "from" makes the editor return the updated title with result 101, which
                // onActivityResult handles.
                LoginRouter.startActivityForResult(RequestReceiptActivity.this, intent, 100);
            }
        });
    }

    private void onGroupClick(AdapterView<?> parent, View view, int position, long id) {
        ServiceProviderGroup group = groups.get(position);
        // Taps on ineligible groups change nothing, but the list is redrawn either way.
        if (group.getChecked() != null) {
            group.setChecked(!group.getChecked());
            refreshTotals();
        }
        adapter.notifyDataSetChanged();
    }

    public final void addOrderIds(MultipartBody.Builder builder) {
        for (ServiceProviderGroup group : groups) {
            // isEligible must come first, since getChecked returns null for ineligible groups and
            // unboxing that would throw.
            if (group.isEligible() && group.getChecked()) {
                for (SupportReceiptOrdersData.EntitiesBean order : group.orders) {
                    builder.addFormDataPart("order_ids[]", order.getId());
                }
            }
        }
    }

    public final void refreshTotals() {
        binding.amountTv.setText(CouponFormatter.formatTrimmed2(getSelectedAmount()));
        // Truncates to whole cents. Example: a selected amount of 0.005 gives 0, so the button
        // stays disabled with the grey background.
        if ((int) (getSelectedAmount() * 100) > 0) {
            binding.openBillBtn.setEnabled(true);
            binding.openBillText.setTextColor(getColor(R.color.white));
            binding.openBillBtn.setBackgroundResource(R.drawable.bg_btn_radius_10dp_gradient_from_06a7ff_3a7aff);
        } else {
            binding.openBillBtn.setEnabled(false);
            binding.openBillText.setTextColor(getColor(R.color.color_999999));
            binding.openBillBtn.setBackgroundResource(R.drawable.bg_radius_10dp_e0e0e0);
        }
    }

    public final void groupOrders(ArrayList<SupportReceiptOrdersData.EntitiesBean> orders) {
        groups.clear();
        Map<String, ServiceProviderGroup> map = new HashMap<>();
        for (SupportReceiptOrdersData.EntitiesBean order : orders) {
            // Orders without a provider are skipped, so they are never shown or submitted.
            SupportReceiptOrdersData.EntitiesBean.EvChargingStationBean b = order.getServiceProvider();
            if (b != null) {
                ServiceProviderGroup group = map.get(b.getId());
                if (group == null) {
                    // Name, minimum and phone come from the first order seen for each provider id.
                    group = new ServiceProviderGroup(b.getName(), b.getMinAmount(), b.getPhone());
                    map.put(b.getId(), group);
                    groups.add(group);
                }
                group.orders.add(order);
            }
        }
        adapter.notifyDataSetChanged();
        // Calls getChecked on every eligible group, which sets their field to true before
        // countCheckedGroups reads it.
        refreshTotals();
    }

    /**
     * Includes the orders of every eligible group that is checked.
     */
    public final ArrayList<SupportReceiptOrdersData.EntitiesBean> getSelectedOrders() {
        ArrayList<SupportReceiptOrdersData.EntitiesBean> result = new ArrayList<>();
        for (ServiceProviderGroup group : groups) {
            if (group.isEligible() && group.getChecked()) {
                result.addAll(group.orders);
            }
        }
        return result;
    }

    public final int countCheckedGroups() {
        int total = 0;
        for (ServiceProviderGroup group : groups) {
            // Reads the raw field instead of getChecked; it is null for ineligible groups, so only
            // eligible checked groups count.
            if (group.checked != null && group.checked) {
                total++;
            }
        }
        return total;
    }

    public final double getSelectedAmount() {
        double total = 0.0;
        for (ServiceProviderGroup group : groups) {
            if (group.isEligible() && group.getChecked()) {
                total = BigDecimalUtils.add(total, group.getTotalAmount());
            }
        }
        return total;
    }

    public final void onSubmitResult(String response) {
        // A null response is treated as failure and leaves the user on this screen.
        if (response == null) {
            ToastUtils.showResourceShort(R.string.submit_receipt_fail_hint);
            return;
        } else {
            ToastUtils.showResourceShort(R.string.submit_receipt_success_hint);
        }

        Bundle bundle = new Bundle();
        // Only orders from eligible checked groups are passed on, along with the checked group
        // count as a string.
        bundle.putSerializable("orders", getSelectedOrders());
        bundle.putString("operatorCount", String.valueOf(countCheckedGroups()));
        bundle.putParcelable("receiptTitlesData", selectedTitle);
        Intent intent = new Intent(RequestReceiptActivity.this, ReceiptSuccessSubmissionActivity.class);
        LoginRouter.startActivityWithParams(RequestReceiptActivity.this, intent, bundle);
        finish();
    }

    public final void showSelectedTitle() {
        if (selectedTitle == null)
            return;
        binding.receiptTitleName.setText(selectedTitle.getTitle());
    }

    public final void submitReceipt() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Needs a non-null selectedTitle, which comes from the intent or from the editor's result.
        builder.addFormDataPart("receipt_title_id", selectedTitle.getId());
        addOrderIds(builder);
        MultipartBody params = builder.build();

        presenter.sendReceiptEmail(params, this::onSubmitResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_receipt);
        presenter = new InvoicePresenter();
        presenter.attachView(this);

        ArrayList<SupportReceiptOrdersData.EntitiesBean> orders =
                getIntent().getParcelableArrayListExtra("orders");
        selectedTitle = getIntent().getParcelableExtra("receiptTitlesData");

        binding.setTitle(getString(R.string.request_receipt_hint));
        // Must come before groupOrders, which notifies the adapter that initViews creates.
        initViews();
        groupOrders(orders);
    }

    @Override
    public void goBack(View view) {
        setResult(1234);
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 equals ReceiptTitleCreateActivity.RESULT_RECEIPT_TITLE; the request code is not
        // checked.
        if (resultCode == 101) {
            selectedTitle = data.getParcelableExtra("receiptTitlesData");
            showSelectedTitle();
        }
    }
}
