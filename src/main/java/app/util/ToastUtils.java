package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import cn.talvilia.luckypower.R;

/**
 * One shared Toast is reused, so a new message replaces the current text instead of queueing
 * another toast.
 */
public final class ToastUtils {
  public static Toast toast = null;

  /** You must call this method before showing any toast. */
  public static void init(Context context) {
    // Only the first call's context is used, and the toast holds it for the life of the process.
    // Later calls do nothing.
    if (toast == null) {
      toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
      toast.setGravity(Gravity.CENTER, 0, 0);
      final View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
      toast.setView(view);
    }
  }

  /**
   * @param resId String resource id.
   * @param duration Display duration.
   */
  public static void showResource(@StringRes int resId, int duration) {
    checkInitialized();
    // Resource ids of 0 or below are silently ignored.
    if (resId > 0) {
      // toast_layout must contain a view with id text, or the lookup returns null.
      TextView textView = toast.getView().findViewById(com.pxy.R.id.text);
      textView.setText(resId);
      toast.setDuration(duration);
      toast.show();
    }
  }

  /**
   * @param charSequence String.
   * @param duration Display duration.
   */
  public static void showMessage(Object charSequence, int duration) {
    checkInitialized();
    // charSequence must be non-null, since toString is called on it.
    if (charSequence.toString() != null) {
      TextView textView = toast.getView().findViewById(com.pxy.R.id.text);
      textView.setText(charSequence.toString());
      toast.setDuration(duration);
      toast.show();
    }
  }

  /** @param resId String resource id. */
  public static void showResourceShort(@StringRes int resId) {
    showResource(resId, Toast.LENGTH_SHORT);
  }

  /** @param charSequence String. */
  public static void showMessageShort(Object charSequence) {
    showMessage(charSequence, Toast.LENGTH_SHORT);
  }

  /** @param charSequence String. */
  public static void show(Object charSequence) {
    showMessageShort(charSequence);
  }

  /** @param charSequence String. */
  public static void showToast(Object charSequence) {
    showMessageShort(charSequence);
  }

  /** @param charSequence String. */
  public static void showMessage(Object charSequence) {
    showMessageShort(charSequence);
  }

  /**
   * @param charSequence String.
   * @param duration Display duration.
   */
  public static void showMessageWithDuration(Object charSequence, int duration) {
    showMessage(charSequence, duration);
  }

  public static void checkInitialized() {
    if (toast == null) {
      // Thrown when any show method runs before init.
      throw new IllegalStateException("you must call T.init(context) first");
    }
  }
}
