/*
 * Static helpers that each build a new dialog fragment, configure it through setters and show it
 * on the given Activity's fragment manager. The helpers based on CountdownDialog use the tag
 * "customDialog", while the ConfirmDialog and ApplyCountDialog helpers use an empty tag. Some
 * helpers are thin wrappers: showSimpleDialog goes through showMessageDialog, and showButtonDialog
 * goes through showCustomDialog with fixed extra arguments.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import app.dialog.ApplyCountDialog;
import app.dialog.ConfirmDialog;
import app.dialog.CountdownDialog;

public class DialogUtils {

  /**
   * 自定义提示弹窗
   *
   * @param context      宿主 Activity
   * @param title        Dialog标题
   * @param msg          Dialog内容
   * @param buttonName   Dialog按钮名字
   * @param listener     Dialog点击事件
   */
  public static void showCustomDialog(Activity context, String title,
                                      String msg, String buttonName, String cancelName, boolean showAutoClose, View.OnClickListener listener,
                                      View.OnClickListener cancelOnClickListener) {
    // cancelName becomes the dialog's hint text, HTML formatting is always switched on here, and
    // showAutoClose turns the countdown on or off. Null listeners are skipped, so neither click
    // setter is ever called with null.
    CountdownDialog customDialog = new CountdownDialog();
    customDialog.setTitle(title);
    customDialog.setMessage(msg);
    customDialog.setButtonText(buttonName);
    customDialog.setHintText(cancelName);
    customDialog.setHtmlFormat(true);
    customDialog.setCountDownEnabled(showAutoClose);
    if (listener != null) {
      customDialog.setConfirmClickListener(listener);
    }
    if (cancelOnClickListener != null){
      customDialog.setCancelOnClickListener(cancelOnClickListener);
    }
    customDialog.show(context.getFragmentManager(), "customDialog");
  }

  /**
   * The same setup as showConfirmDialog, plus a cancel label, so both button texts are supplied to
   * one ConfirmDialog sharing a single ButtonListener.
   */
  public static void showTwoButtonDialog(Activity activity, String title, String cancelText, String confirmText,
                                         String content, ConfirmDialog.ButtonListener listener) {
    ConfirmDialog confirmDialog = new ConfirmDialog();
    confirmDialog.setTitle(title);
    confirmDialog.setContent(content);
    confirmDialog.setCancelText(cancelText);
    confirmDialog.setConfirmText(confirmText);
    confirmDialog.setListener(listener);
    confirmDialog.show(activity.getFragmentManager(), "");

  }

  /**
   * Only the confirm label is set; setCancelText is never called, unlike in showTwoButtonDialog.
   */
  public static void showConfirmDialog(Activity activity, String title, String confirmText,
                                       String content, ConfirmDialog.ButtonListener listener) {
    ConfirmDialog confirmDialog = new ConfirmDialog();
    confirmDialog.setTitle(title);
    confirmDialog.setContent(content);
    confirmDialog.setConfirmText(confirmText);
    confirmDialog.setListener(listener);
    confirmDialog.show(activity.getFragmentManager(), "");

  }

  /**
   * Matches showTwoButtonDialog except for the showExtraButton() call before showing. The dialog
   * built is a ConfirmDialog, and CountdownDialog is not involved.
   */
  public static void showCountDownDialog(Activity activity, String title, String cancelText, String confirmText,
                                         String content, ConfirmDialog.ButtonListener listener) {
    ConfirmDialog confirmDialog = new ConfirmDialog();
    confirmDialog.setTitle(title);
    confirmDialog.setContent(content);
    confirmDialog.setCancelText(cancelText);
    confirmDialog.setConfirmText(confirmText);
    confirmDialog.setListener(listener);
    confirmDialog.showExtraButton();
    confirmDialog.show(activity.getFragmentManager(), "");

  }

  public static void showUsageDialog(Activity activity, int totalCount,
                                     int usedCount, ApplyCountDialog.ApplyCountListener listener){
    // totalCount is handed to the dialog as its free count, alongside the used count. No tag is
    // used to tell instances apart.
    ApplyCountDialog applyCountDialog = new ApplyCountDialog();
    applyCountDialog.setFreeCount(totalCount);
    applyCountDialog.setUsedCount(usedCount);
    applyCountDialog.setListener(listener);
    applyCountDialog.show(activity.getFragmentManager(), "");
  }

  /**
   * 简单提示弹窗
   */
  public static void showSimpleDialog(Activity activity, String title, String msg) {
    // Delegates with a null listener, so no confirm click handler is set on the dialog.
    showMessageDialog(activity, title, msg, null);
  }

  public static void showMessageDialog(Activity activity,
      String title, String msg, View.OnClickListener listener) {
    // Sets only the title, the message and an optional confirm listener. No button text, hint
    // text, HTML flag or countdown setting is applied, unlike showCustomDialog.
    CountdownDialog customDialog = new CountdownDialog();
    customDialog.setTitle(title);
    customDialog.setMessage(msg);
    if (listener != null) {
      customDialog.setConfirmClickListener(listener);
    }
    customDialog.show(activity.getFragmentManager(), "customDialog");
  }

  /**
   * 按钮提示弹窗
   *
   * @param activity   宿主 Activity
   * @param title      Dialog标题
   * @param msg        Dialog内容
   * @param buttonName Dialog按钮名字
   * @param listener   Dialog点击事件
   */
  public static void showButtonDialog(Activity activity, String title,
      String msg, String buttonName, View.OnClickListener listener) {
    // Passes an empty hint text, disables the countdown and supplies no cancel listener, leaving
    // only the title, message, button name and confirm listener caller-controlled.
    showCustomDialog(activity, title, msg, buttonName, "", false, listener, null);
  }

  public static void showColoredTitleDialog(Activity activity, String title,
                                            String titleColor, String msg, String buttonName, View.OnClickListener listener) {
    // The title and its color go in through one setter, and the color string is passed on as
    // given. Neither HTML formatting nor the countdown is set in this variant.
    CountdownDialog customDialog = new CountdownDialog();
    customDialog.setTitleAndColor(title, titleColor);
    customDialog.setMessage(msg);
    customDialog.setButtonText(buttonName);
    if (listener != null) {
      customDialog.setConfirmClickListener(listener);
    }
    customDialog.show(activity.getFragmentManager(), "customDialog");
  }



}
