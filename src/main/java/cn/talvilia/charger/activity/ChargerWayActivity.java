/*
 * Lets the user pick how a charge is limited (full, by preset amount or by preset energy) and,
 * optionally, a start mode, then returns the choice. onCreate reads the current way, the account
 * balance, the preset value and an optional "start_mode" string from the intent; the start-mode
 * section appears only when that extra exists. The mode click handlers change chargeWay and redraw
 * through updateWayView(false), so the preset value is filled only on the first draw. Confirm
 * packs "way", a "value" for the amount and energy modes, and "start_mode" when shown, and
 * finishes with REQUEST_CODE_WAY as the result code.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import app.rx.SessionManager;

import app.util.ToastUtils;

import app.databinding.ChargerWayBinding;

public class ChargerWayActivity extends BaseActivity {

    /**
     * Passed to setResult in onConfirmClicked as the result code.
     */
    public static final int REQUEST_CODE_WAY = 1000;
    /**
     * MODE_FULL, MODE_BY_AMOUNT and MODE_BY_ENERGY are the only values chargeWay takes, and the
     * intent "way" extra is read into it.
     */
    public static final int MODE_FULL = 1;

    public static final int MODE_BY_AMOUNT = 2;

    public static final int MODE_BY_ENERGY = 3;
    public ChargerWayBinding binding;

    /**
     * Defaults to MODE_FULL when the intent has no "way" extra.
     */
    public int chargeWay = MODE_FULL;
    /**
     * Upper limit for the amount field. Zero, which is also what a missing "account" extra gives,
     * disables the field.
     */
    public int balance = 0;
    /**
     * True only when "start_mode" was passed; startMode is returned only in that case.
     */
    public boolean hasStartMode = false;
    public boolean startMode = false;
    /**
     * Written into the chosen input only on the first draw and only when above zero.
     */
    public int presetValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charger_way);
        binding.setTitle("充电方式");
        chargeWay = getIntent().getIntExtra("way", MODE_FULL);
        balance = getIntent().getIntExtra("account", 0);
        presetValue = getIntent().getIntExtra("value", 0);
        String startModeStr = getIntent().getStringExtra("start_mode");
        // With no extra, the start-mode section is hidden and no start mode goes back in the
        // result.
        if (startModeStr == null) {
            hasStartMode = false;
            binding.startModeLayout.setVisibility(View.GONE);
        } else {
            hasStartMode = true;
            // Boolean.parseBoolean yields true only for "true" in any letter case; any other text
            // gives false.
            startMode = Boolean.parseBoolean(startModeStr);
            binding.startModeLayout.setVisibility(View.VISIBLE);
            updateStartModeIcons();
        }
        bindListeners();
        // True so the preset value reaches the input on first display; later redraws pass false.
        updateWayView(true);

    }

    public final void bindListeners() {
        binding.startModeOffLayout.setOnClickListener(this::onStartModeOff);
        binding.startModeOnLayout.setOnClickListener(this::onStartModeOn);
        binding.fullLayout.setOnClickListener(this::onFullModeClicked);
        binding.amountLayout.setOnClickListener(this::onAmountModeClicked);
        binding.energyLayout.setOnClickListener(this::onEnergyModeClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String amountValue = s.toString();
                // Empty text and "0" are left as typed; anything else is parsed and clamped to the
                // balance. Example: with balance 50, typing 75 replaces the text with "50". That
                // setText fires this watcher again, but 50 is not above 50, so it stops there.
                if (!amountValue.equals("") && !amountValue.equals("0")) {
                    int value = Integer.parseInt(amountValue);
                    if (value > getBalance(ChargerWayActivity.this)) {
                        getBinding(ChargerWayActivity.this).amountEdit.setText(String.valueOf(getBalance(ChargerWayActivity.this)));
                    }
                }
            }
        });
    }

    // helper to access the activity's current balance from anonymous classes
    private static int getBalance(ChargerWayActivity activity) {
        return activity.balance;
    }

    // helper to access the activity's binding from anonymous classes
    private static ChargerWayBinding getBinding(ChargerWayActivity activity) {
        return activity.binding;
    }

    /**
     * Clears every icon and input, then checks only the current mode and shows its input. The
     * amount field's enabled state and hint are set on every call, whatever the mode.
     */
    public final void updateWayView(boolean fillPresetValue) {
        resetWayIcons();
        if (chargeWay == MODE_FULL) {
            binding.fullIcon.setBackgroundResource(R.mipmap.checked_icon);
        } else if (chargeWay == MODE_BY_AMOUNT) {
            binding.amountIcon.setBackgroundResource(R.mipmap.checked_icon);
            binding.amountInputLayout.setVisibility(View.VISIBLE);
            fillPresetValue(binding.amountEdit, fillPresetValue);
        } else if (chargeWay == MODE_BY_ENERGY){
            binding.energyIcon.setBackgroundResource(R.mipmap.checked_icon);
            binding.energyInputLayout.setVisibility(View.VISIBLE);
            fillPresetValue(binding.energyEdit, fillPresetValue);
        }
        // 按登录状态和余额设置预设金额输入框的提示
        if (!SessionManager.getInstance().isLoggedIn()) {
            binding.amountEdit.setEnabled(false);
            binding.amountEdit.setHint("暂时不知余额，请登陆");
        } else if (balance == 0) {
            binding.amountEdit.setEnabled(false);
            binding.amountEdit.setHint("目前余额为0，请充值");
        } else {
            // 设置hint，提示最大可输入值，即当前余额
            binding.amountEdit.setHint("￥ " + "请输入预设金额 (0~" + balance + "元)");
        }
    }

    /**
     * Needed because updateWayView marks only the chosen mode. Without this, a previously chosen
     * icon and input would stay visible.
     */
    public final void resetWayIcons() {
        binding.fullIcon.setBackgroundResource(R.mipmap.unchecked_icon);
        binding.amountIcon.setBackgroundResource(R.mipmap.unchecked_icon);
        binding.energyIcon.setBackgroundResource(R.mipmap.unchecked_icon);
        binding.amountInputLayout.setVisibility(View.GONE);
        binding.energyInputLayout.setVisibility(View.GONE);
    }

    /**
     * An empty input in the amount or energy mode shows a toast and returns without finishing.
     * MODE_FULL sends no "value" at all.
     */
    private void onConfirmClicked(View v) {
        Intent intent = new Intent();
        intent.putExtra("way", chargeWay);
        if (chargeWay == MODE_BY_AMOUNT) {
            String amountValue = binding.amountEdit.getText().toString();
            if (amountValue.equals("")) {
                ToastUtils.show("请输入预设金额");
                return;
            }
            intent.putExtra("value", Integer.parseInt(amountValue));
        } else if (chargeWay == MODE_BY_ENERGY) {
            String energyValue = binding.energyEdit.getText().toString();
            if (energyValue.equals("")) {
                ToastUtils.show("请输入预设电量");
                return;
            }
            intent.putExtra("value", Integer.parseInt(energyValue));
        }
        if (hasStartMode) {
            intent.putExtra("start_mode", startMode);
        }
        // The caller gets REQUEST_CODE_WAY as the result code, together with the packed extras.
        setResult(REQUEST_CODE_WAY, intent);
        finish();
    }

    /**
     * Does nothing when the flag is false or presetValue is not positive, so mode switches keep
     * whatever the user has typed.
     */
    public final void fillPresetValue(EditText editText, boolean fillPresetValue) {
        if (!fillPresetValue) return;
        if (presetValue > 0) {
            editText.setText(String.valueOf(presetValue));
        }
    }

    /**
     * Redraws only on a real change, and passes false so the preset value does not overwrite user
     * input. The amount and full handlers below work the same way.
     */
    private void onEnergyModeClicked(View v) {
        if (chargeWay != MODE_BY_ENERGY) {
            chargeWay = MODE_BY_ENERGY;
            updateWayView(false);
        }
    }

    private void onAmountModeClicked(View v) {
        if (chargeWay != MODE_BY_AMOUNT) {
            chargeWay = MODE_BY_AMOUNT;
            updateWayView(false);
        }
    }

    private void onFullModeClicked(View v) {
        if (chargeWay != MODE_FULL) {
            chargeWay = MODE_FULL;
            updateWayView(false);
        }
    }

    /**
     * Only flips the flag and icons; the value is sent only on confirm, and only when hasStartMode
     * is set.
     */
    private void onStartModeOn(View v) {
        startMode = true;
        updateStartModeIcons();
    }

    private void onStartModeOff(View v) {
        startMode = false;
        updateStartModeIcons();
    }

    /**
     * Exactly one of the on and off icons is checked at any time.
     */
    public final void updateStartModeIcons() {
        if (startMode) {
            binding.startModeOnIcon.setBackgroundResource(R.mipmap.checked_icon);
            binding.startModeOffIcon.setBackgroundResource(R.mipmap.unchecked_icon);
        } else {
            binding.startModeOnIcon.setBackgroundResource(R.mipmap.unchecked_icon);
            binding.startModeOffIcon.setBackgroundResource(R.mipmap.checked_icon);
        }
    }
}
