/*
 * Corrects decimal input in an EditText as it changes: it trims extra fraction digits, turns a
 * leading "." into "0.", drops a leading zero before a digit, caps the value at maxValue, and then
 * hands the resulting text to resultConsumer. The setters return this, so they can be chained
 * after the constructor.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.rx.ResultCallback;

// 限制EditText中小数输入位数
public class DecimalInputWatcher implements TextWatcher {
    public ResultCallback<String> resultConsumer;
    public int maxDecimals = 2;
    /**
     * Any value of zero or below turns the upper cap off.
     */
    public double maxValue = -1;
    public EditText editText;

    public DecimalInputWatcher(EditText editText) {
        this.editText = editText;
    }

    public DecimalInputWatcher setMaxDecimals(int maxDecimals) {
        this.maxDecimals = maxDecimals;
        return this;
    }

    public DecimalInputWatcher setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public DecimalInputWatcher setResultConsumer(ResultCallback<String> resultConsumer) {
        this.resultConsumer = resultConsumer;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String temp = s.toString();
        // 删除多余输入的字（不会显示出来）
        if (temp.contains(".")) {
            // With maxDecimals 2, "1.234" has 5-1-1 = 3 fraction digits, so it is cut to its first
            // 1+2+1 = 4 chars, "1.23", and the cursor moves to the end.
            if ((s.length() - 1 - temp.indexOf(".")) > maxDecimals) {
                s = temp.subSequence(0, temp.indexOf(".") + maxDecimals + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // 如果第一个输入的是 . 则输入自动填充成 0.
        if (temp.trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
            // Returns before the consumer call, so "0." is not reported from this pass.
            return;
        }
        // 如果第一个输入的是0且第二个不是 . 时，以第二个数字为准
        if (temp.startsWith("0") && temp.trim().length() > 1) {
            // "05" loses its zero, but "0.5" is kept because its second char is the point.
            if (!temp.substring(1, 2).equals(".")) {
                // The leading zero is dropped, so "05" becomes "5".
                editText.setText(s.subSequence(1, s.length()));
                editText.setSelection(editText.getText().length());
            }
        }
        // This check reads temp, which is the text as it arrived before the corrections above.
        if (temp.length() > 0 && maxValue>0) {
            double doubleValue = Double.parseDouble(temp);
            // Input above maxValue is replaced by maxValue, formatted by
            // CouponFormatter.formatDecimal.
            if (doubleValue > maxValue) {
                editText.setText(CouponFormatter.formatDecimal(maxValue));
                editText.setSelection(editText.getText().toString().length());
            }
        }
        // Reports what the field holds after all the corrections, not the raw s.
        if (resultConsumer != null) {
            resultConsumer.accept(editText.getText().toString());
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
