/*
 * Gives callers typed access to the receipt-resend screen's views and its title. The inflate and
 * bind methods pass this layout's id to ViewDataBinding, which returns the matching binding with
 * emailEditText and sendButton already resolved. The constructor only stores those references. The
 * title is changed through setTitle.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_receipt_resend: the included title layout, the e-mail box and the
 * send button. The title variable is shown in the included title layout.
 */
public abstract class ActivityReceiptResendBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Setting this field directly marks nothing dirty, so the included title is not refreshed. Use
   * setTitle.
   */
  @Bindable
  public String title;

  /**
   * The views arrive in slot order: title layout, e-mail box, send button. _localFieldCount is one
   * in ActivityReceiptResendBindingImpl.
   */
  public ActivityReceiptResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, EditText emailEditText, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.emailEditText = emailEditText;
    this.sendButton = sendButton;
  }

  /**
   * The implementation stores the value and requests a rebind; the text appears after the next
   * binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Null until setTitle is first called.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityReceiptResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptResendBinding>inflateInternal(inflater, R.layout.activity_receipt_resend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static ActivityReceiptResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptResendBinding>inflateInternal(inflater, R.layout.activity_receipt_resend, null, false, component);
  }

  /**
   * The view must be the root of an activity_receipt_resend inflation, because the result is cast
   * to this type.
   */
  public static ActivityReceiptResendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptResendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptResendBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt_resend);
  }
}
