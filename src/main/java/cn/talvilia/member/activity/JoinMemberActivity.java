/*
 * Shows a community group's discount and stations and lets the user apply to join. onCreate binds
 * the layout, attaches a JoinMemberPresenter and loads the group named by the "id" extra.
 * showGroupDiscount fills in the discount text and station list and records whether joining needs
 * an audit. The join button submits when logged in and otherwise starts login with request code
 * 100; onActivityResult then submits if a session exists. onApplySuccess reads auditRequired, so
 * which dialog it shows depends on the group having loaded first.
 */
package cn.talvilia.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.LoginRouter;
import cn.talvilia.common.ActivityStack;
import cn.talvilia.core.http.entities.GroupDiscountEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import app.databinding.JoinMemberBinding;

import ui.station.StationListAdapter;

import app.presenter.JoinMemberPresenter;

import java.util.ArrayList;
import java.util.List;

import app.rx.SessionManager;

import app.api.charging.BaseChargingApi;

import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.DialogUtils;

import okhttp3.FormBody;

public class JoinMemberActivity extends BaseMVPActivity<JoinMemberPresenter> implements BaseChargingApi.BaseChargingView {

    public JoinMemberBinding binding;

    public StationListAdapter adapter;

    /**
     * Backing list shared with the adapter; it is filled in place so notifyDataSetChanged picks up
     * new names.
     */
    public List<String> groupNames = new ArrayList<>();

    /**
     * Set by showGroupDiscount; stays false if an application succeeds before the group has
     * loaded.
     */
    public boolean auditRequired = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_member);
        presenter = new JoinMemberPresenter();
        presenter.attachView(this);

        binding.setTitle("社群权益");

        initViews();
    }

    private void initViews() {
        adapter = new StationListAdapter(this, groupNames);
        binding.stationListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The same "id" extra is sent as "sn" when applying, so the load and the application refer
        // to one group.
        presenter.loadGroupDiscount(getIntent().getStringExtra("id"),
                this::showGroupDiscount,
                JoinMemberActivity::logLoadError
        );

        binding.joinMemberBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (SessionManager.getInstance().isLoggedIn()) {
                    submitApplication();
                } else {
                    LoginRouter.startLoginForResult(JoinMemberActivity.this, 100);
                }
            }
        });

        binding.confirmBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // finish activities on top of MainActivity
                ActivityStack.getInstance().finishActivitiesAbove("MainActivity");
            }
        });
    }

    private static void logLoadError(Throwable e) { }
    public static void logApplyError(Throwable e) { }

    public final void submitApplication() {
        // The form carries the session access token and the group id as "sn"; the presenter posts
        // it to the group applications path.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("access_token", SessionManager.getInstance().getAccessToken());
        builder.add("sn", getIntent().getStringExtra("id"));

        presenter.submitGroupDiscount("/api/group_applications",
                builder.build(),
                this::onApplySuccess,
                JoinMemberActivity::logApplyError
        );
    }

    public final void showGroupDiscount(GroupDiscountEntity entity) {
        auditRequired = entity.isAuditRequired();

        // The discount type must be non-null. Types other than the three handled here leave the
        // discount text and fee button untouched, but the station list is still filled.
        if (entity.getDiscountType().equalsIgnoreCase("service_fee_discount")) {
            // The rate becomes a figure out of ten: rate 0.2 gives 10*(1-0.2)=8.0, which goes to
            // format1NoZero. Rate 1.0 gives 0, and (int)(0*10)=0 selects the free text. Rate 0
            // gives 10, but (int)(0*100)=0 selects the no-discount text. Truncation also counts
            // rate 0.995 as free (0.05*10=0.5→0) and rate 0.005 as no discount (0.5→0).
            double discount = 10*(1-entity.getGroupDiscount().getServiceFeeDiscountRate());
            if ((int) (discount * 10) == 0)
                binding.discountText.setText("尊享免服务费");
            else if ((int) (entity.getGroupDiscount().getServiceFeeDiscountRate() * 100) == 0)
                binding.discountText.setText("服务费暂无优惠");
            else
                binding.discountText.setText("服务费尊享" + CouponFormatter.format1NoZero(discount) + "折");
        } else if (entity.getDiscountType().equalsIgnoreCase("discount")) {
            // Same arithmetic and thresholds as the service-fee branch, applied to the total-fee
            // rate.
            double discount = 10 * (1 - entity.getGroupDiscount().getTotalFeeDiscountRate());
            if ((int) (discount * 10) == 0)
                binding.discountText.setText("尊享充电免费");
            else if ((int) (entity.getGroupDiscount().getTotalFeeDiscountRate() * 100) == 0)
                binding.discountText.setText("总价暂无优惠");
            else
                binding.discountText.setText("总价尊享" + CouponFormatter.format1NoZero(discount) + "折");
        } else if (entity.getDiscountType().equalsIgnoreCase("billing_rule")) {
            // A billing-rule discount shows the rule's name and reveals the fee button, whose
            // listener opens that rule's pricing.
            binding.discountText.setText(entity.getGroupDiscount().getBillingRule().getName());
            binding.goFeeBtn.setVisibility(View.VISIBLE);
            binding.goFeeBtn.setOnClickListener(new BillingRuleClickListener(this, entity));
        }

        // Names are appended without clearing, so each call adds the group's stations to those
        // already listed.
        for (GroupDiscountEntity.GroupDiscountsBean.EvChargingStationsBean bean : entity.getGroupDiscount().getEvChargingStations()) {
            groupNames.add(bean.getName());
        }


        adapter.notifyDataSetChanged();
    }

    public final void onApplySuccess(String message) {
        // auditRequired chooses between a waiting-for-review dialog, whose button returns to
        // MainActivity, and the in-page success dialog.
        if (auditRequired) { // 需要审核
            DialogUtils.showColoredTitleDialog(this, "等待审核", "#0082FF", "您已提交加入申请，需要工作人员审核，请耐心等待", "确定", new MainClickListener(this));
        } else {
            binding.successDialog.setVisibility(View.VISIBLE);
            // Disabling the join button stops the same group being applied for again from this
            // screen.
            binding.joinMemberBtn.setEnabled(false);
            binding.maskLayer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request or result code; a logged-in session on return is taken as the
        // go-ahead to submit.
        if (SessionManager.getInstance().isLoggedIn()) {
            submitApplication();
        }
    }
}
