/*
 * A quantity picker: a minus button, an editable number and a plus button, with an optional text
 * label after the number. Clicks change the amount by one within 1..maxAmount and write it back
 * into the text field. Typed or set text is parsed in afterTextChanged, which updates the amount,
 * enables or disables the buttons at the bounds, pulls out-of-range values back into range and
 * notifies the registered listener. Every change to the amount passes through the text field,
 * including button clicks.
 */
package cn.talvilia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.talvilia.luckypower.R;

/**
 * 数量加减选择器
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * 加减数量变化监听
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }

    public static final String TAG = "AmountView";
    /**
     * Starts at 1; the buttons keep it between 1 and maxAmount, but typed text can only be pulled
     * back into that range by afterTextChanged.
     */
    public int amount = 1;
    public int maxAmount = 10;
    public String label = "";
    public Button decreaseButton;
    public Button increaseButton;
    public EditText amountEditText;
    public OnAmountChangeListener amountChangeListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        amountEditText = (EditText) findViewById(R.id.etAmount);
        decreaseButton = (Button) findViewById(R.id.btnDecrease);
        increaseButton = (Button) findViewById(R.id.btnIncrease);

        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        amountEditText.addTextChangedListener(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // The edit width defaults to 80 px.
        int buttonSize = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, LayoutParams.WRAP_CONTENT);
        int editWidth = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        int textSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        a.recycle();

        // Both buttons share one square LayoutParams whose side comes from btnWidth, or
        // WRAP_CONTENT when that attribute is absent.
        LayoutParams lp = new LayoutParams(buttonSize, buttonSize);
        decreaseButton.setLayoutParams(lp);
        increaseButton.setLayoutParams(lp);
        // A text size of 0 means the attribute was not set, so the buttons keep the size from the
        // layout.
        if (textSize != 0) {
            decreaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            increaseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // The edit field gets a fixed width and fills the row's height.
        lp = new LayoutParams(editWidth, LayoutParams.MATCH_PARENT);
        amountEditText.setLayoutParams(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // At a bound the click does nothing to the amount; otherwise setText triggers
        // afterTextChanged, which sets the button states and notifies the listener.
        if (id == R.id.btnDecrease) {
            if (amount > 1) {
                amount--;
                amountEditText.setText(amount + label);
            }
        } else if (id == R.id.btnIncrease) {
            if (amount < maxAmount) {
                amount++;
                amountEditText.setText(amount + label);
            }
        }
        // Runs for every click, even when the amount stayed the same.
        amountEditText.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field, for example while the user deletes all digits, leaves amount and the
        // button states unchanged.
        if (s.toString().isEmpty()) {
            return;
        }

        // The label is stripped before parsing; with label "件", the text "3件" gives 3, and with
        // maxAmount 10 both buttons stay enabled.
        amount = Integer.valueOf(s.toString().replace(label, ""));
        increaseButton.setEnabled(amount != maxAmount);
        decreaseButton.setEnabled(amount != 1);
        // A value above maxAmount is rewritten to maxAmount, and one below 1 to 1 when maxAmount
        // allows it. That setText runs this method again, so the listener only ever hears the
        // clamped value.
        if (amount > maxAmount) {
            amountEditText.setText(maxAmount + label);
        } else if (amount < 1 && maxAmount > 0) {
            amountEditText.setText(1 + label);
        } else if (amountChangeListener != null) {
            amountChangeListener.onAmountChanged(this, amount);
        }
    }

    public String getLabel() {
        return label;
    }

    /**
     * Rewrites the text with the new label, which runs afterTextChanged again so the listener
     * hears the current amount.
     */
    public void setLabel(String label) {
        this.label = label;
        amountEditText.setText(amount + label);
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Only stores the bound; button states and clamping use it from the next click or text change
     * onward.
     */
    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }
}
