/*
 * Presents monthly, quarterly and annual membership cards with prices, lets the user pick one and
 * places an order for it. onCreateView attaches a MembershipOrderPresenter, and bindListeners then
 * requests the card list. Its success callback, showMembership, fills in prices, stores each card
 * id as its radio view's tag and preselects the monthly card. Card clicks copy that tag into
 * productId and restyle the cards. The buy button sends productId to placeOrder, and an unpaid
 * order opens the payment screen and closes the dialog. updateVipStatus switches to renewal
 * wording for existing members, both on resume and after the card list arrives.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import app.base.BaseMVPDialogFragment;
import app.base.LoginRouter;

import app.api.charging.BaseChargingApi;

import app.presenter.MembershipOrderPresenter;
import app.databinding.VipDialogFragmentBinding;

import app.rx.JsonUtils;
import app.rx.SessionManager;

import app.util.DateUtil;
import app.util.ToastUtils;

import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.core.http.entities.VipMembershipBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.store.activity.PayOrderActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import retrofit2.HttpException;

import okhttp3.FormBody;

/**
 * 会员开通与续费弹窗
 */
public class VipDialogFragment extends BaseMVPDialogFragment<MembershipOrderPresenter> implements BaseChargingApi.BaseChargingView {
    public VipDialogFragmentBinding binding;
    /**
     * titlePrefix and title feed the buy button text; each reassignment of title builds it as
     * titlePrefix, then the selected card's label, then a fixed suffix.
     */
    public String titlePrefix = "开通";
    public String title = "开通月卡权益";

    /**
     * Id of the selected card, copied from a radio view's tag. It is null until showMembership or
     * a card click sets it, and it is sent as product_id when ordering.
     */
    public String productId;


    public VipDialogFragment() {}


    private void bindListeners() {
        binding.discountPriceLayout.setOnClickListener(this::onDiscountPriceClick);
        binding.moreCouponsLayout.setOnClickListener(this::onMoreCouponsClick);
        binding.morePointsLayout.setOnClickListener(this::onExtraPointsClick);
        binding.activityPriorityLayout.setOnClickListener(this::onActivityPriorityClick);
        binding.servicePriorityLayout.setOnClickListener(this::onServicePriorityClick);
        binding.moreRightsLayout.setOnClickListener(this::onMoreRightsClick);
        binding.yearRb.setOnClickListener(this::onAnnualCardClick);
        binding.quarterRb.setOnClickListener(this::onQuarterlyCardClick);
        binding.monRb.setOnClickListener(this::onMonthCardClick);
        binding.progressBar.setVisibility(View.VISIBLE);
       // Both callbacks hide the progress bar made visible above; only the success path enables
       // the buy button.
       presenter.fetchVipMembership(this::showMembership,this::onMembershipError);
        binding.buyBtn.setOnClickListener(this::onPayClick);
        binding.closeBtn.setOnClickListener(this::onCloseClick);
        binding.memberReservation.setOnClickListener(this::onMemberExplainClick);
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉Dialog的Title部分
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));//背景透明
        getDialog().setCanceledOnTouchOutside(false); //点击外部不取消Dialog
        // The presenter is created and attached before bindListeners, which calls it immediately.
        presenter = new MembershipOrderPresenter();
        presenter.attachView(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.vip_dialog_fragment, container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on each resume, so the wording updates after the user returns, for example
        // from the login screen opened by onPayClick.
        updateVipStatus();
    }

    private void onDiscountPriceClick(View view) {
        String url = "https://member.example/posts/member_explain/#discount_price";
        openWebPage(url);
    }

    private void onMoreCouponsClick(View view) {
        String url = "https://member.example/posts/member_explain/#more_coupons";
        openWebPage(url);
    }

    private void onPayClick(View view) {
        // A logged-out user is sent to login and the button stays enabled. For a logged-in user
        // the button is disabled until onPlaceOrderFailure re-enables it or startPayOrder closes
        // the dialog.
        if (!SessionManager.getInstance().isLoggedIn()) {
            LoginRouter.startLogin(getActivity());
            return;
        }
        requestPlaceOrder();
        binding.buyBtn.setEnabled(false);
    }

    private void onMemberExplainClick(View view) {
        String url = "https://member.example/posts/member_explain";
        openWebPage(url);
    }

    private void onExtraPointsClick(View view) {
        String url = "https://member.example/posts/member_explain/#extra_points";
        openWebPage(url);
    }

    private void onActivityPriorityClick(View view) {
        String url = "https://member.example/posts/member_explain/#activity_priority";
        openWebPage(url);
    }

    private void onServicePriorityClick(View view) {
        String url = "https://member.example/posts/member_explain/#service_priority";
        openWebPage(url);
    }

    private void onMoreRightsClick(View view) {
        String url = "https://member.example/posts/member_explain/#more_rights";
        openWebPage(url);
    }

    /**
     * The radio tag holds the card id only after showMembership has run; before that, productId
     * becomes null. In each card handler the reset must come before selectCard, and title must be
     * rebuilt before it, since selectCard writes title into the buy button.
     */
    private void onAnnualCardClick(View view) {
        productId = (String) binding.yearRb.getTag();
        resetCardSelection();
        title = titlePrefix + binding.yearLabel.getText().toString() + "权益";
        selectCard(binding.yearBgLl, binding.yearLabel, binding.yearPrice, binding.yearMarketPrice, binding.yearPriceLine);
    }

    private void onQuarterlyCardClick(View view) {
        productId = (String) binding.quarterRb.getTag();
        resetCardSelection();
        title = titlePrefix + binding.quarterLabel.getText().toString() + "权益";
        selectCard(binding.quarterBgLl, binding.quarterLabel, binding.quarterPrice, binding.quarterMarketPrice, binding.quarterPriceLine);
    }

    private void onMonthCardClick(View view) {
        productId = (String) binding.monRb.getTag();
        resetCardSelection();
        title = titlePrefix + binding.monLabel.getText().toString() + "权益";
        selectCard(binding.monBgLl, binding.monLabel, binding.monPrice, binding.monMarketPrice, binding.monPriceLine);
    }

    /**
     * Request code used when startPayOrder launches the payment screen.
     */
    private static final int REQ_PAY_ORDER = 1401;

    /**
     * 跳转到支付页
     */
    private void startPayOrder(String orderId) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getContext(), PayOrderActivity.class);
        bundle.putString("orderId", orderId);
        bundle.putString("from", "VIP");

        // Passes the order id and a fixed source marker to the payment screen, then closes this
        // dialog.
        LoginRouter.startActivityForResultWithParams(getActivity(), intent, REQ_PAY_ORDER, bundle);
        dismiss();
    }
    /**
     * 请求下单
     */
    private void requestPlaceOrder() {
        binding.progressBar.setVisibility(View.VISIBLE);
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        // The form carries the session token, the selected card id and a fixed count of one.
        // productId comes from showMembership's default or from the last card click.
        paramsBuilder.add("access_token", SessionManager.getInstance().getAccessToken());
        paramsBuilder.add("product_id", productId);
        paramsBuilder.add("products_count", "1");
        paramsBuilder.add("description", "");
        presenter.placeOrder(paramsBuilder.build(), this::onPlaceOrderSuccess, this::onPlaceOrderFailure);
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onMembershipError(Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * 显示会员开卡费用列表
     */
    public final void showMembership(VipMembershipBean bean) {

        binding.progressBar.setVisibility(View.GONE);
        // 月卡
        VipMembershipBean.CardFeeBean monthCard = bean.getMonthCard();
        // Preselects the monthly card so an order can be placed without any card click.
        productId = monthCard.getId(); // 默认选中 月卡

        binding.monRb.setTag(monthCard.getId());
        double marketPrice = monthCard.getMarketPrice();
        double price = monthCard.getPrice();
        // Each card follows the same steps: store its id as the radio tag, show its prices, then
        // set its label from the server title.
        showPrices(marketPrice, price, binding.monMarketPrice, binding.monPrice, binding.monPriceLayout);

        binding.monLabel.setText(monthCard.getTitle());
        title = titlePrefix + binding.monLabel.getText().toString() + "权益";
        // Button text is the displayed price, a space, then the title, for example "30.0元"
        // followed by the title.
        binding.buyBtnText.setText(binding.monPrice.getText() + " " + title);

        // 季卡
        VipMembershipBean.CardFeeBean quarterlyCard = bean.getQuarterlyCard();
        binding.quarterRb.setTag(quarterlyCard.getId());
        marketPrice = quarterlyCard.getMarketPrice();
        price = quarterlyCard.getPrice();
        showPrices(marketPrice, price, binding.quarterMarketPrice, binding.quarterPrice, binding.quarterPriceLayout);

        binding.quarterLabel.setText(quarterlyCard.getTitle());
        // 年卡
        VipMembershipBean.CardFeeBean annualCard = bean.getAnnualCard();
        binding.yearRb.setTag(annualCard.getId());
        marketPrice = annualCard.getMarketPrice();
        price = annualCard.getPrice();
        showPrices(marketPrice, price, binding.yearMarketPrice, binding.yearPrice, binding.yearPriceLayout);

        binding.yearLabel.setText(annualCard.getTitle());
        // Runs after the labels are set because it rebuilds title from the selected card's label.
        updateVipStatus();

        // Only a successful load enables the buy button and gives it the highlighted background.
        binding.buyBtn.setEnabled(true);
        binding.buyBtn.setBackgroundResource(R.drawable.bg_radius_22dp_ffcf73);
    }

    // 更新会员信息
    public final void updateVipStatus() {
        // Does nothing for logged-out users or users without membership data, leaving the opening
        // wording in place.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        UserInfoData userInfo = SessionManager.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getVipMember() != null) {
            // Once switched to the renewal prefix, it stays for this dialog instance, and later
            // card clicks build their titles with it.
            titlePrefix = "续费";
            TextView labelTv = binding.monLabel;
            TextView priceTv = binding.monPrice;
            // The label and price views are chosen by matching productId against the radio tags,
            // falling back to the monthly card. For example, a productId equal to quarterRb's tag
            // picks the quarterly views.
            if (productId != null && productId.equals(binding.yearRb.getTag())) {
                labelTv = binding.yearLabel;
                priceTv = binding.yearPrice;
            } else if (productId != null && productId.equals(binding.quarterRb.getTag())) {
                labelTv = binding.quarterLabel;
                priceTv = binding.quarterPrice;
            }
            title = titlePrefix + labelTv.getText().toString() + "权益";
            // With no productId yet, because the card list is not loaded, only title changes and
            // the button text is left as it is.
            if (productId != null) {
                binding.buyBtnText.setText(priceTv.getText() + " " + title);
            }
            // The ISO expiry timestamp is converted to a date-only form for the validity notice.
            String vipInTime = DateUtil.formatIsoToSlashDateOnly(userInfo.getVipMember().getExpirationTime());
            binding.vipLabelText.setText("当前有效期至" + vipInTime + "，续费以延长权益");
        }
    }

    public final void onPlaceOrderSuccess(String result) {
        binding.progressBar.setVisibility(View.GONE);
        JSONObject order = JSON.parseObject(result);
        // Only an order whose status is "unpaid" proceeds to payment; any other status shows the
        // failure toast.
        if (order.getString("status").equals("unpaid")) {
            startPayOrder(order.getString("id"));
        } else {
            ToastUtils.showMessageShort(getResources().getString(R.string.place_order_failed_hint));
        }
    }

    public final void onPlaceOrderFailure(Throwable e) {
        binding.progressBar.setVisibility(View.GONE);
        binding.buyBtn.setEnabled(true);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String errorBodyString;
            try {
                // Reading the error body consumes it. The text is checked for an error_code field
                // before being parsed.
                errorBodyString = String.valueOf(httpException.response().errorBody().string());
                if (errorBodyString.contains("error_code")) {
                    NewCommonErrorData errorData = JsonUtils.fromErrorText(errorBodyString, NewCommonErrorData.class);
                    // Only the need_certification_car code shows the server's own message; other
                    // codes fall through to the 401 check and then to the generic failure toast.
                    if (errorData != null && errorData.getError_code().equals("need_certification_car")) {
                        ToastUtils.showMessageShort(errorData.getError_msg());
                        return;
                    }
                }
                if (httpException.code() == 401) {
                    ToastUtils.showResourceShort(R.string.network_exception_hint);
                    return;
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }  // end of httpException
        // Reached for non-HTTP errors, for unreadable bodies, and for HTTP errors that matched
        // neither case above.
        ToastUtils.showMessageShort(getResources().getString(R.string.place_order_failed_hint));
    }

    /**
     * webview 展示特权介绍
     */
    public final void openWebPage(String url) {
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "示例会员权益说明");
        LoginRouter.startActivity(getActivity(), intent);
    }

    // 重置选择的卡片
    public final void resetCardSelection() {

        // Returns every card to the unselected look: white rounded background at 8% opacity, white
        // label, market price and price line, and orange price text.
        binding.yearBgLl.setBackgroundResource(R.drawable.bg_radius_10dp_ffffff);
        binding.yearBgLl.setAlpha(0.08f);
        binding.quarterBgLl.setBackgroundResource(R.drawable.bg_radius_10dp_ffffff);
        binding.quarterBgLl.setAlpha(0.08f);
        binding.monBgLl.setBackgroundResource(R.drawable.bg_radius_10dp_ffffff);
        binding.monBgLl.setAlpha(0.08f);

        binding.yearLabel.setTextColor(getContext().getColor(R.color.white));
        binding.quarterLabel.setTextColor(getContext().getColor(R.color.white));
        binding.monLabel.setTextColor(getContext().getColor(R.color.white));

        binding.yearPrice.setTextColor(getContext().getColor(R.color.color_F19321));
        binding.quarterPrice.setTextColor(getContext().getColor(R.color.color_F19321));
        binding.monPrice.setTextColor(getContext().getColor(R.color.color_F19321));

        binding.yearMarketPrice.setTextColor(getContext().getColor(R.color.white));
        binding.quarterMarketPrice.setTextColor(getContext().getColor(R.color.white));
        binding.monMarketPrice.setTextColor(getContext().getColor(R.color.white));

        binding.yearPriceLine.setBackgroundColor(getContext().getColor(R.color.white));
        binding.quarterPriceLine.setBackgroundColor(getContext().getColor(R.color.white));
        binding.monPriceLine.setBackgroundColor(getContext().getColor(R.color.white));
    }

    /**
     * Highlights one card's views and refreshes the buy button from that card's price and the
     * current title, so callers set title first.
     */
    public final void selectCard(View root, TextView labelTv, TextView priceTv, TextView marketPriceTv, View priceLine) {
        root.setBackgroundResource(R.drawable.bg_radius_10dp_ffcf73);
        root.setAlpha(1f);
        labelTv.setTextColor(getContext().getColor(R.color.text_443E52));
        priceTv.setTextColor(getContext().getColor(R.color.color_F19321));
        marketPriceTv.setTextColor(getContext().getColor(R.color.text_443E52));
        priceLine.setBackgroundColor(getContext().getColor(R.color.text_343434));

        binding.buyBtnText.setText(priceTv.getText() + " " + title);
    }

    public final void showPrices(double marketPrice, double price, TextView marketPriceTv, TextView priceTV, View priceLayout) {
        // Market price is compared in hundredths after truncation. A value of 30.0 gives 3000 and
        // shows both prices, while 0.0 or 0.005 gives 0, which hides the price layout and leaves
        // only the price text. Prices print with Java's double formatting, so 30 shows as "30.0元".
        int intMarketPrice = (int) (marketPrice * 100);
        if (intMarketPrice > 0) {
            priceLayout.setVisibility(View.VISIBLE);
            priceTV.setText(price + "元");
            marketPriceTv.setText(marketPrice + "元");
        } else {
            priceLayout.setVisibility(View.GONE);
            priceTV.setText(price + "元");
        }
    }


}
