/*
 * Loads a gift card's gifts (charging cards, coupons or both) and lets a logged-in user redeem it.
 * The Intent extras "id" and "multiple" choose between gift card and gift card definition
 * endpoints, both for loading and for redeeming. loadGiftCards runs in onCreate and sets the
 * multiple flag that the redeem click reads. bindGiftCard fills the shared items list, sets
 * giftType, and enables or greys the redeem button from the status and the redeem window. After a
 * successful redeem, showRedeemSuccess uses giftType to word the dialog and pick the next screen.
 */
package cn.talvilia.card.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.card.GiftCardAdapter;

import cn.talvilia.common.activity.CouponActivity;
import cn.talvilia.common.activity.ScanActivity;
import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.GiftCardData;
import cn.talvilia.core.http.entities.ItemBaseData;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import app.api.charging.BaseChargingApi;

import app.databinding.GiftCardBinding;

import java.util.ArrayList;
import java.util.List;

import app.base.LoginRouter;

import presenter.CardPresenter;

import app.rx.SessionManager;

import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import app.dialog.ConfirmDialog;

public class GiftCardActivity extends BaseMVPActivity<CardPresenter>
        implements BaseChargingApi.BaseChargingView {
    /**
     * False until loadGiftCards reads the "multiple" extra; it picks the redeem endpoint.
     */
    public boolean multiple;
    /**
     * Null until bindGiftCard sees a non-null list; while it is null, the success dialog sets no
     * content or confirm text, and its confirm does nothing beyond dismissing.
     */
    public GiftType giftType;
    public GiftCardBinding binding;
    public List<ItemBaseData> items = new ArrayList<>();
    /**
     * Built at field initialisation on items, which is filled in place afterwards.
     */
    public GiftCardAdapter adapter = new GiftCardAdapter(this, items);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card);
        binding.setTitle("礼品卡");
        presenter = new CardPresenter();
        presenter.attachView(this);
        initViews();
        loadGiftCards();
    }

    private void initViews() {
        binding.getGiftBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // A logged-out user is sent to login and no redeem request is made.
                if (!SessionManager.getInstance().isLoggedIn()) {
                    LoginRouter.startLogin(GiftCardActivity.this);
                    return;
                }
                String url = String.format("/api/v3/gift_cards/%s", getIntent().getStringExtra("id"));
                if (multiple) {
                    String definitionUrl = String.format("/api/v3/gift_card_definitions/%s/gift_card", getIntent().getStringExtra("id"));
                    // The definition redeem uses the same "id" extra, but under the gift card
                    // definition path.
                    presenter.redeemGiftCardDefinition(definitionUrl, s -> showRedeemSuccess(), e -> showError(e));
                } else {
                    presenter.redeemGiftCard(url, s -> showRedeemSuccess(), e -> showError(e));
                }
            }
        });
        binding.listView.setAdapter(adapter);
        binding.agreementBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(GiftCardActivity.this, WebBrowserActivity.class);
                intent.putExtra("url", "https://agreements.example/posts/charging_card_agreement");
                LoginRouter.startActivity(GiftCardActivity.this, intent);
            }
        });
    }

    private void loadGiftCards() {
        String url = String.format("/api/v3/gift_cards/%s/gifts", getIntent().getStringExtra("id"));
        // Defaults to false when the extra is missing, so the plain gift card path is used.
        multiple = getIntent().getBooleanExtra("multiple", false);
        if (multiple) {
            url = String.format("/api/v3/gift_card_definitions/%s/gifts", getIntent().getStringExtra("id"));
        }
        presenter.getGiftCardGifts(url, this::bindGiftCard, e -> ignoreError(e));
    }

    public final void showError(Throwable throwable) {
        // When parseHttpError returns null, no toast is shown.
        NewCommonErrorData result = presenter.parseHttpError(throwable);
        if (result == null) {
            return;
        }
        ToastUtils.showMessageShort(result.getError_msg());
    }

    public final void bindGiftCard(GiftCardData giftCardData) {
        binding.receiveTime.setText(DateUtil.formatIsoToSlashDateOnly(giftCardData.getRedeemBeginTime()) + " - " + DateUtil.formatIsoToSlashDateOnly(giftCardData.getRedeemEndTime()));
        // Once the redeem end time has passed, the dates turn red and the button is greyed and
        // disabled with an expiry label.
        if (DateUtil.isoToMillis(giftCardData.getRedeemEndTime()) < System.currentTimeMillis()) {
            binding.receiveTime.setTextColor(getColor(R.color.red));
            binding.btnText.setText("超过领取时间，已作废");
            binding.getGiftBtn.setBackgroundResource(R.drawable.bg_radius_10dp_e0e0e0);
            binding.getGiftBtn.setEnabled(false);
        }
        // Example: with both lists present, items holds the cards and then the coupons, and
        // giftType goes Card, then Coupon, then CardCoupon.
        if (giftCardData.getChargingCards() != null) {
            giftType = GiftType.Card;
            items.addAll(giftCardData.getChargingCards());
        }
        if (giftCardData.getCoupons() != null) {
            giftType = GiftType.Coupon;
            items.addAll(giftCardData.getCoupons());
        }
        if (giftCardData.getCoupons() != null && giftCardData.getChargingCards() != null) {
            giftType = GiftType.CardCoupon;
        }
        if (giftCardData.getStatus().equals("active")) {
            binding.getGiftBtn.setEnabled(true);
            binding.getGiftBtn.setBackgroundResource(R.drawable.bg_btn_gradient_from_06a7ff_to_3a7aff);
        } else {
            binding.getGiftBtn.setEnabled(false);
            binding.getGiftBtn.setBackgroundResource(R.drawable.bg_radius_10dp_e0e0e0);
            // Only "pending" changes the button label; other inactive statuses keep the current
            // text.
            if (giftCardData.getStatus().equals("pending")) {
                binding.btnText.setText("待激活");
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void showRedeemSuccess() {
        // The button is greyed so the page shows the card as claimed while the dialog is up.
        binding.getGiftBtn.setBackgroundResource(R.drawable.bg_radius_10dp_e0e0e0);
        binding.btnText.setTextColor(getColor(R.color.color_000000));
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.showExtraButton();
        dialog.setTitle("领取成功");
        if (giftType == GiftType.Coupon) {
            dialog.setContent("您已成功领取优惠券，可前往“个人中心-优惠券”查看已领取的优惠券");
            dialog.setConfirmText("查看优惠券");
        } else if (giftType == GiftType.Card) {
            dialog.setContent("您已成功领取充电卡，可前往“个人中心-充电卡”查看已领取的充电卡");
            dialog.setConfirmText("查看充电卡");
        } else if (giftType == GiftType.CardCoupon) {
            dialog.setContent("您已成功领取充电卡，可前往“个人中心-优惠券、个人中心-充电卡”查看已领取的礼品");
            dialog.setConfirmText("确定");
        }
        // Cancel always finishes this screen and opens the scanner, whatever the gift type.
        dialog.setCancelText("继续添加新卡");
        dialog.setListener(new ConfirmDialog.ExtraButtonListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Coupons and cards each finish this screen and open their own list; the mixed
                // case stays here and only relabels the button as claimed.
                if (giftType == GiftType.Coupon) {
                    finish();
                    LoginRouter.startActivity(GiftCardActivity.this, new Intent(GiftCardActivity.this, CouponActivity.class));
                } else if (giftType == GiftType.Card) {
                    finish();
                    LoginRouter.startActivity(GiftCardActivity.this, new Intent(GiftCardActivity.this, ChargingCardActivity.class));
                } else if (giftType == GiftType.CardCoupon) {
                    binding.btnText.setText("已领取");
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                finish();
                LoginRouter.startActivity(GiftCardActivity.this, new Intent(GiftCardActivity.this, ScanActivity.class));
            }

            @Override
            public void onExtra() {
                // The extra button only closes the dialog, leaving this screen as it is.
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Failures to load the gifts are ignored, leaving the list empty.
     */
    public static void ignoreError(Throwable e) {
    }

    public enum GiftType {
        Card,
        Coupon,
        CardCoupon;

        /**
         * Returns the three constants in declaration order, the same order as values().
         */
        public static GiftType[] all() {
            return new GiftType[]{Card, Coupon, CardCoupon};
        }
    }
}
