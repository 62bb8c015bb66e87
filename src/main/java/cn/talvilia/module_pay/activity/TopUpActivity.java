/*
 * A screen for topping up an account balance. The user picks an amount from two radio groups of
 * presets or types one (capped at 50000), then picks one of four payment methods and presses pay.
 * The fields amount and payType are shared state: the radio, text and touch listeners write
 * amount, onClick writes payType, and submitPayment reads both. On every resume, top-up rules are
 * fetched and shown as scrolling coloured text. Alipay, WeChat and CCB report results through
 * callbacks, while UnionPay reports through the unionPaySuccess and unionPayFailure overrides; a
 * success closes the screen.
 */
package cn.talvilia.module_pay.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.api.provider.TopUpDataProvider;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.entities.TopUpData;
import cn.talvilia.luckypower.R;
import cn.talvilia.module_pay.alipay.AlipayManager;
import cn.talvilia.module_pay.ccbpay.CcbPayManager;
import cn.talvilia.module_pay.databinding.TopUpActivityBinding;
import cn.talvilia.module_pay.service.PayResultHandler;
import cn.talvilia.module_pay.wechatpay.WechatPayManager;
import cn.talvilia.module_pay.utils.PayCallBack;
import cn.talvilia.module_pay.utils.ResponseData;
import cn.talvilia.module_pay.utils.UnionPayBaseActivity;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

@Route(path = "/pay/topUpActivity")
public class TopUpActivity extends UnionPayBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * These codes are set only in onClick and read only in submitPayment.
     */
    private static final int PAY_ALIPAY = 1;
    private static final int PAY_WECHAT = 2;
    private static final int PAY_UNIONPAY = 3;
    private static final int PAY_CCB = 4;
    private TopUpActivityBinding binding;
    private TopUpDataProvider topUpDataProvider;
    /**
     * WeChat is used until a payment row is clicked.
     */
    private int payType = PAY_WECHAT;
    /**
     * This is the amount sent to whichever payment manager is chosen. It is replaced by a radio
     * button's tag, by valid typed input, or by 0 when an empty field is touched.
     */
    private int amount = 100;
    private final int maxAmount = 50000;
    /**
     * While true, onCheckedChanged returns at once, so clearing the other group from inside the
     * handler does not re-enter it.
     */
    private Boolean checkingRadio = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TopUpActivityBinding) DataBindingUtil.setContentView(this, R.layout.module_pay_activity_top_up);
        bindListeners();

        StatusBarUtil.setTransparentForImageView(this, binding.titleBar);
        // onCreate runs before onResume, so the provider exists by the time loadTopUpList uses it.
        topUpDataProvider = new TopUpDataProvider(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the rules are fetched again when the user returns from a payment
        // app.
        loadTopUpList();
        CcbPayManager.getInstance().handleResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.rollingText != null) {
            binding.rollingText.pauseScroll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.rollingText != null) {
            binding.rollingText.stopScroll();
        }
    }

    /**
     * Only onSuccess is overridden; a failed request leaves the scrolling text as it was.
     */
    private void loadTopUpList() {
        topUpDataProvider.loadTopUpData(MyApplication.instance.getToken(), new HttpCallback<List<TopUpData>>() {
            @Override
            public void onSuccess(List<TopUpData> topUpData) {
                // An empty list hides the banner's background and icon, but showRules still runs
                // and sets empty text.
                if (topUpData.size() == 0) {
                    binding.rollingLayout.setBackgroundResource(0);
                    binding.noticeIcon.setVisibility(View.GONE);
                }
                showRules(topUpData);
            }
        });
    }

    /**
     * Builds HTML with each item's name in white, followed by its rules in orange. If a rule has
     * coupon definitions, each coupon's event is listed in place of the rule's own event. For
     * example, name A with one rule holding coupons x and y becomes A：x；y；.
     */
    private void showRules(List<TopUpData> topUpData) {
        StringBuffer content = new StringBuffer();
        for (TopUpData data : topUpData) {
            content.append("<font color=\"#FFFFFF\">" + data.getName() + "：</font>");
            for (TopUpData.EcaRulesBean rulesBean : data.getEcaRules()) {
                if (rulesBean.getCouponDefinition().size() > 0) {
                    for (TopUpData.EcaRulesBean.CouponDefinitionBean def : rulesBean.getCouponDefinition()) {
                        content.append("<font color=\"#F19321\">" + def.getEvent() + "；</font>");
                    }
                } else {
                    content.append("<font color=\"#F19321\">" + rulesBean.getEvent() + "；</font>");
                }
            }
        }

        Spanned result = Html.fromHtml(content.toString());
        //设置控件滚动速度以及播放的文字内容
        binding.rollingText.setmRollingInterval(1000 * (result.length() / 3));
        binding.rollingText.setText(result);
        binding.rollingText.invalidate();
        binding.rollingText.startScroll();
    }

    /**
     * This is the UnionPay result path started by payByUnionPay; a success shows the memo and
     * closes the screen.
     */
    @Override
    public void unionPaySuccess(ResponseData responseData) {
        ToastUtils.show(responseData.getMemo());
        finish();
    }

    @Override
    public void unionPayFailure(ResponseData responseData) {
        ToastUtils.show(responseData.getMemo());
    }

    private void bindListeners() {
        binding.amountGroupOne.setOnCheckedChangeListener(this);
        binding.amountGroupTwo.setOnCheckedChangeListener(this);

        binding.alipayLayout.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
        binding.unionpayLayout.setOnClickListener(this);
        binding.ccbpayLayout.setOnClickListener(this);

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is checked by onAmountInput; empty text disables paying.
                if (s.toString().length() > 0) {
                    //判断输入首位是否为0，如果是，清空输入框，如果不是，进入按钮可点击状态
                    onAmountInput(s.toString());
                } else {
                    binding.payButton.setEnabled(false);
                }
                // The field's background follows the pay button's enabled state as just set above.
                binding.amountInput.setBackground(getResources().getDrawable(binding.payButton.isEnabled() ?
                        R.drawable.top_up_price_background_select : R.drawable.top_up_price_background_unselect));
            }
        });

        // Touching the field clears both radio groups, so a typed amount replaces any preset.
        // Returning false lets the EditText still handle the touch, and making it focusable undoes
        // the setFocusable(false) set by onCheckedChanged.
        binding.amountInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.amountInput.setFocusableInTouchMode(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.amountGroupOne.clearCheck();
                    binding.amountGroupTwo.clearCheck();

                    String amountString = binding.amountInput.getText().toString();
                    // The length test short-circuits, so parseInt never receives an empty string.
                    if (amountString.length() <= 0 || Integer.parseInt(amountString) <= 0) {
                        amount = 0;
                        binding.payButton.setEnabled(false);
                    }
                }
                return false;
            }
        });
    }

    private void onAmountInput(String amountString) {
        // Clearing the field re-enters afterTextChanged with empty text, which disables paying
        // again.
        if ("0".equals(amountString.substring(0, 1))) {
            binding.amountInput.setText("");
            binding.payButton.setEnabled(false);
        } else {
            int topUpAmount = Integer.parseInt(amountString);
            binding.payButton.setEnabled(topUpAmount > 0);
            // For input 60000, the field is set to 50000. That re-enters afterTextChanged, which
            // stores 50000 as the amount.
            if (topUpAmount > maxAmount) {
                binding.amountInput.setText(maxAmount + "");
                topUpAmount = maxAmount;
            }
            amount = topUpAmount;
            binding.payButton.setEnabled(true);
            // Moves the cursor to the end, since setText may have replaced the contents.
            binding.amountInput.setSelection(binding.amountInput.getText().length());
        }
    }

    private void submitPayment() {
        // An unknown payType matches no case and does nothing.
        switch (payType) {
            case PAY_ALIPAY:
                payByAlipay();
                break;
            case PAY_WECHAT:
                payByWechat();
                break;
            case PAY_UNIONPAY:
                payByUnionPay();
                break;
            case PAY_CCB:
                payByCcb();
                break;
        }
    }

    private void payByCcb() {
        CcbPayManager.getInstance().pay(this, amount, new CcbPayManager.CcbPayCallback() {
            @Override
            public void onSuccess() {
                // CCB success shows a string resource rather than a server memo.
                ToastUtils.show(getResources().getString(R.string.top_up_success));
                TopUpActivity.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void payByUnionPay() {
        // 支付结果通过 unionPaySuccess 和 unionPayFailure 返回
        PayResultHandler.getInstance().pay(this, amount);
    }

    private void payByWechat() {
        WechatPayManager.getInstance().pay(this, amount, new PayCallBack() {
            @Override
            public void onResponse(ResponseData responseData) {
                ToastUtils.show(responseData.getMemo());
                //充值成功
                TopUpActivity.this.finish();
            }

            @Override
            public void onFailure(ResponseData responseData) {
                ToastUtils.show(responseData.getMemo());
            }
        });
    }

    private void payByAlipay() {
        AlipayManager.getInstance().pay(this, amount, new PayCallBack() {
            @Override
            public void onResponse(ResponseData responseData) {
                ToastUtils.show(responseData.getMemo());
                //充值成功
                TopUpActivity.this.finish();
            }

            @Override
            public void onFailure(ResponseData responseData) {
                ToastUtils.show(responseData.getMemo());
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing a group fires this with checkedId -1, which is ignored.
        if (group == null || checkedId == -1 || checkingRadio) {
            return;
        }
        // Clearing the text fires afterTextChanged, which disables the button, so re-enabling it
        // must come after this line.
        binding.amountInput.setText("");
        binding.payButton.setEnabled(true);
        RadioButton btn = findViewById(checkedId);

        // The preset's value comes from its tag; a button tagged 200 sets amount to 200. A
        // non-numeric tag would throw here.
        amount = Integer.parseInt(btn.getTag().toString());
        if (group == binding.amountGroupOne) {
            checkingRadio = true;
            binding.amountGroupTwo.clearCheck();
            checkingRadio = false;

        } else if (group == binding.amountGroupTwo) {
            checkingRadio = true;
            binding.amountGroupOne.clearCheck();
            checkingRadio = false;
        }
        // Keeps the input from taking focus until it is touched again, since a preset now supplies
        // the amount.
        binding.amountInput.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        // Every check is cleared first, so only the clicked method stays checked. An unrecognised
        // id leaves all four unchecked and payType unchanged.
        clearPayChecks();
        int id = v.getId();
        if (id == R.id.alipay_layout) {
            binding.alipayCheck.setChecked(true);
            payType = PAY_ALIPAY;
        } else if (id == R.id.wechat_layout) {
            binding.wechatCheck.setChecked(true);
            payType = PAY_WECHAT;
        } else if (id == R.id.unionpay_layout) {
            binding.unionpayCheck.setChecked(true);
            payType = PAY_UNIONPAY;
        } else if (id == R.id.ccbpay_layout) {
            binding.ccbpayCheck.setChecked(true);
            payType = PAY_CCB;
        }
    }

    private void clearPayChecks() {
        binding.ccbpayCheck.setChecked(false);
        binding.wechatCheck.setChecked(false);
        binding.alipayCheck.setChecked(false);
        binding.unionpayCheck.setChecked(false);
    }
}
