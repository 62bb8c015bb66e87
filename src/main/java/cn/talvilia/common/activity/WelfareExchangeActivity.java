/*
 * Lets the signed-in user redeem an exchange code for coupons and then lists the coupons received.
 * onCreate sets up the binding, creates and attaches a GiftCardPresenter, and then wires every
 * listener. The confirm button posts the typed code through the presenter. On success the input
 * layout is swapped for the result layout, and the shared coupons list behind couponAdapter is
 * filled. resetSearch reverses that swap and empties the list, so the same screen can handle
 * repeated exchanges.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.adapter.CouponListAdapter;
import app.api.charging.BaseChargingApi;
import app.databinding.WelfareExchangeBinding;
import app.presenter.GiftCardPresenter;
import okhttp3.FormBody;
import app.base.LoginRouter;
import app.rx.SessionManager;
import app.util.DebouncedClickListener;
import app.util.DialogUtils;

import cn.talvilia.core.http.entities.CouponData;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class WelfareExchangeActivity extends BaseMVPActivity<GiftCardPresenter> implements BaseChargingApi.BaseChargingView {

    /**
     * Assigned in onCreate before bindListeners runs, so every listener can reach the views
     * through it.
     */
    public WelfareExchangeBinding binding;

    /**
     * couponAdapter is built from this list, and the code only changes it in place (addAll,
     * clear), each time followed by notifyDataSetChanged.
     */
    public List<CouponData> coupons = new ArrayList<>();
    public CouponListAdapter couponAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welfare_exchange);
        binding.setTitle("福利兑换");
        // The presenter is created and attached before any listener exists that could call into
        // it.
        presenter = new GiftCardPresenter();
        presenter.attachView(this);
        bindListeners();
    }

    private void bindListeners() {
        binding.questionView.setOnClickListener(this::showRulesDialog);
        binding.myCouponBtn.setOnClickListener(this::openCouponList);
        binding.exchangedRecordBtn.setOnClickListener(this::openExchangedRecords);
        binding.confirmExchangeBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                FormBody.Builder requestParams = new FormBody.Builder();
                // The typed text is sent as is in the third_party_order_number form field with no
                // trimming. The TextWatcher below only makes sure it is non-empty while the button
                // is enabled.
                requestParams.add("third_party_order_number", binding.exchangeCode.getText().toString());
                presenter.useMeituanGiftCard(requestParams.build(), this::onExchangeSuccess, this::onExchangeError);
            }

            // The qualified this is needed because the parameter named coupons hides the
            // activity's field inside this method.
            private void onExchangeSuccess(List coupons) {
                binding.exchangeCodeLayout.setVisibility(View.GONE);
                binding.exchangedResultLayout.setVisibility(View.VISIBLE);
                WelfareExchangeActivity.this.coupons.addAll(coupons);
                couponAdapter.notifyDataSetChanged();
            }

            private void onExchangeError(Throwable e) {
                NewCommonErrorData errorData = presenter.parseHttpError(e);
                // A null result means the error could not be parsed, and a generic message is
                // shown instead.
                if (errorData == null) {
                    Toast.makeText(WelfareExchangeActivity.this, "兑换失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Otherwise the message parsed from the server response is shown unchanged.
                Toast.makeText(WelfareExchangeActivity.this, errorData.getError_msg(), Toast.LENGTH_SHORT).show();
            }
        });

        binding.exchangeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text enables the button at full opacity and shows the delete button. Empty
                // text dims the button to 0.3, disables it and hides delete, so a blank code
                // cannot be submitted.
                if (!editable.toString().isEmpty()) {
                    binding.confirmExchangeBtn.setAlpha(1f);
                    binding.confirmExchangeBtn.setEnabled(true);
                    binding.deleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.confirmExchangeBtn.setAlpha(0.3f);
                    binding.confirmExchangeBtn.setEnabled(false);
                    binding.deleteBtn.setVisibility(View.GONE);
                }
            }
        });

        binding.continueExchangedBtn.setOnClickListener(this::resetSearch);
        binding.deleteBtn.setOnClickListener(this::clearInput);
        SessionManager sessionManager = SessionManager.getInstance();
        // The target account shown is the nickname of the user held by the session singleton.
        binding.accountNameTv.setText("兑换到星电用户: "+sessionManager.getUserInfo().getNickName());

        // The adapter shares the list instance that onExchangeSuccess fills and resetSearch
        // clears.
        couponAdapter = new CouponListAdapter(this, R.layout.coupon_list_view_item, coupons);
        binding.exchangedResultList.setAdapter(couponAdapter);
    }

    /**
     * An information-only dialog with a single acknowledge button and no callbacks.
     */
    private void showRulesDialog(View view) {
        DialogUtils.showCustomDialog(this, "优惠券兑换规则说明",
                "• 优惠券兑换后可至星电-我的-优惠券查看明细；\n" +
                        "• 优惠券详细使用规则请见具体优惠券说明自然人限制，多个支账号同一身份证号登陆，视为同一用户；\n" +
                        "• 如有任何疑问，请联系客服，客服电话4001234567",
                "我已了解", "", false, null, null);
    }

    /**
     * Both navigation helpers go through LoginRouter instead of calling startActivity directly.
     */
    private void openCouponList(View view) {
        LoginRouter.startActivity(this, new Intent(this, CouponActivity.class));
    }

    private void openExchangedRecords(View view) {
        LoginRouter.startActivity(this, new Intent(this, ExchangedRecordActivity.class));
    }

    /**
     * Setting empty text here also fires afterTextChanged, which disables the confirm button and
     * hides the delete button.
     */
    private void resetSearch(View view) {
        binding.exchangeCodeLayout.setVisibility(View.VISIBLE);
        binding.exchangedResultLayout.setVisibility(View.GONE);
        binding.exchangeCode.setText("");
        coupons.clear();
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * No other state changes here, because the TextWatcher reacts to the emptied field.
     */
    private void clearInput(View view) {
        binding.exchangeCode.setText("");
    }
}
