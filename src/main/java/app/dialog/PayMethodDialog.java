/*
 * Lets the user pick one of two payment ways and confirm. The current choice is stored as Boolean
 * tags on the two option rows. selectPayWay keeps exactly one tag true for the codes 1 and 2 and
 * swaps the selected and unselected icons. On confirm, the tags are read to report a PayWay to the
 * listener, and the dialog is then dismissed.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

import app.databinding.PayMoneyCustomDialogBinding;

public class PayMethodDialog extends BaseDialogFragment {
    public PayMoneyCustomDialogBinding binding;

    public PayWayListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed and outside touches are ignored, so the dialog closes only
        // through its buttons.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);

        binding = DataBindingUtil.inflate(inflater, R.layout.pay_money_custom_dialog, container, false);
        bindClicks();
        return binding.getRoot();
    }

    private void bindClicks() {
        // Selecting code 1 up front gives both rows a Boolean tag before any click, which the
        // casts in onConfirmClick need for unboxing.
        selectPayWay(1);
        PayMethodDialog payMethodDialog = this;
        binding.payMoneyBtn.setOnClickListener(view -> {
            payMethodDialog.onConfirmClick(view);
        });
        binding.closeBtn.setOnClickListener(view -> {
            payMethodDialog.onCloseClick(view);
        });
        binding.wechatPayRl.setOnClickListener(view -> {
            payMethodDialog.onWeChatClick(view);
        });
        binding.alipayPayRl.setOnClickListener(view -> {
            payMethodDialog.onAliPayClick(view);
        });
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The tags are checked in order, with WeChatPay as the fallback when neither tag is
            // true.
            if ((boolean) binding.wechatPayRl.getTag()) {
                listener.onPayWaySelected(PayWay.WeChatPay);
            } else if ((boolean) binding.alipayPayRl.getTag()) {
                listener.onPayWaySelected(PayWay.AliPay);
            } else {
                listener.onPayWaySelected(PayWay.WeChatPay);
            }
        }
        // The dialog is dismissed whether or not a listener is set.
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onWeChatClick(View view) {
        selectPayWay(1);
    }

    private void onAliPayClick(View view) {
        selectPayWay(2);
    }

    /**
     * Both rows are first reset to false and unselected. Code 1 then marks the first row, 2 marks
     * the second, and any other value leaves both rows unselected.
     */
    private void selectPayWay(int payMethod) {
        binding.wechatPayRl.setTag(false);
        binding.alipayPayRl.setTag(false);
        binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
        binding.alipayControl.setBackgroundResource(R.mipmap.charging_package_topup_unselected);
        if (payMethod == 1) {
            binding.wechatPayRl.setTag(true);
            binding.wechatpayControl.setBackgroundResource(R.mipmap.charging_package_topup_selected);
        } else if (payMethod == 2) {
            binding.alipayPayRl.setTag(true);
            binding.alipayControl.setBackgroundResource(R.mipmap.charging_package_topup_selected);
        }
    }



    public void setListener(PayWayListener listener) {
        this.listener = listener;
    }

    public interface PayWayListener {
        void onPayWaySelected(PayWay payWay);
    }

    public enum PayWay {
        WeChatPay, AliPay
    }
}
