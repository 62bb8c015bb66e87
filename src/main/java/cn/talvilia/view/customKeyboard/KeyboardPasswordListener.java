/*
 * Picks which on-screen keyboard layout to show for each cursor position of a GridPasswordView,
 * and writes entered text to the debug log. interceptCursor maps position 0 to one layout,
 * positions 1 to 5 to another, and 6 and 7 to a layout chosen from the text already entered. It
 * hides the keyboard for any other position. onChanged and onComplete only log the value.
 */
package cn.talvilia.view.customKeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.View;

import cn.talvilia.luckypower.R;

import io.sentry.android.core.SentryLogcatAdapter;

public class KeyboardPasswordListener implements GridPasswordView.PasswordListener {
    public CustomKeyboardView  keyboardView;
    public Context context;
    public GridPasswordView passwordView;

    public KeyboardPasswordListener(Context context,CustomKeyboardView keyboardView,GridPasswordView passwordView){
        this.keyboardView = keyboardView;
        this.context = context;
        this.passwordView = passwordView;
    }

    @Override
    public void onChanged(String psw) {
        SentryLogcatAdapter.d("Information", "onTextChanged：" + psw);
    }

    @Override
    public void onComplete(String psw) {
        SentryLogcatAdapter.d("Information", "onInputFinish：" + psw);
    }

    @Override
    public boolean interceptCursor(int currentCursor) {
        // Each branch builds a new Keyboard from XML on every call and makes the view visible. The
        // method returns true whenever a layout was shown and false only when the view was hidden.
        if (currentCursor == 0) {
            keyboardView.setKeyboard(new Keyboard(context, R.xml.provice));
            keyboardView.setVisibility(View.VISIBLE);
            return true;
        } else if (currentCursor >= 1 && currentCursor < 6) {
            keyboardView.setKeyboard(new Keyboard(context, R.xml.qwerty_without_chinese));
            keyboardView.setVisibility(View.VISIBLE);
            return true;
        } else if (currentCursor >= 6 && currentCursor <= 7) {
            // Example: cursor 6 with the text "粤Z12" gets default_key_board, while cursor 6 with
            // any text not starting with "粤Z" gets qwerty_without_chinese, the same layout used
            // for positions 1 to 5.
            if (passwordView.getPassWord().startsWith("粤Z")) {
                keyboardView.setKeyboard(new Keyboard(context, R.xml.default_key_board));
            } else {
                keyboardView.setKeyboard(new Keyboard(context, R.xml.qwerty_without_chinese));
            }
            keyboardView.setVisibility(View.VISIBLE);
            return true;
        }
        // Positions outside 0 to 7, such as 8 or a negative value, hide the keyboard.
        keyboardView.setVisibility(View.GONE);
        return false;
    }
}
