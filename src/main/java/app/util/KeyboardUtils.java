/*
 * Hides or toggles the soft keyboard through the system InputMethodManager obtained from the given
 * context.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘辅助操作
 */

public class KeyboardUtils {

    /**
     * 隐藏键盘
     *
     * @return {@code true}: 操作成功<br>{@code false}: 操作失败
     */
    public static boolean hideKeyboard(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token ties the request to that view's window. The boolean returned is
        // whatever hideSoftInputFromWindow reports.
        return imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 切换软键盘显示状态
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
