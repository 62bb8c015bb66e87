/*
 * Code-entry box: an EditText takes the typed input, and six TextViews from the inflated layout
 * each show one character of it. A TextWatcher handles every edit. It stores the full text in
 * editContent, shows the cursor only while the field is empty, and tells the listener whether
 * CODE_LENGTH characters are reached. It then fills each box with the matching character or clears
 * it.
 */
package cn.talvilia.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

public class VerifyCodeView extends RelativeLayout {

    /**
     * The array size and the box loop both use this value, but the constructor fills exactly six
     * fixed view IDs.
     */
    public static int CODE_LENGTH = 6;

    public EditText editText;

    /**
     * Stays null until the first edit, so getEditContent returns null before any text is typed.
     */
    public String editContent;

    public InputCompleteListener inputCompleteListener;

    public TextView[] codeViews;

    public interface InputCompleteListener {
        void onInputComplete();

        void onInputIncomplete();
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_verify_code, this);

        codeViews = new TextView[CODE_LENGTH];
        codeViews[0] = findViewById(R.id.tv_0);
        codeViews[1] = findViewById(R.id.tv_1);
        codeViews[2] = findViewById(R.id.tv_2);
        codeViews[3] = findViewById(R.id.tv_3);
        codeViews[4] = findViewById(R.id.tv_4);
        codeViews[5] = findViewById(R.id.tv_5);

        editText = findViewById(R.id.edit_text_view);

        // Shown at the start because the field is empty; the watcher then hides the cursor while
        // any text is present.
        editText.setCursorVisible(true);

        setupTextWatcher();
    }

    public final void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editContent = editText.getText().toString();

                if (editContent.length() > 0) {
                    editText.setCursorVisible(false);
                } else {
                    editText.setCursorVisible(true);
                }

                // The listener is called on every edit, not only on changes between complete and
                // incomplete, so onInputComplete can fire several times.
                if (inputCompleteListener != null) {
                    if (editContent.length() >= CODE_LENGTH) {
                        inputCompleteListener.onInputComplete();
                    } else {
                        inputCompleteListener.onInputIncomplete();
                    }
                }

                // Characters beyond CODE_LENGTH stay in editContent but have no box to show them.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    if (i < editContent.length()) {
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        codeViews[i].setText("");
                    }
                }
            }
        });
    }

    public String getEditContent() {
        return editContent;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }
}
