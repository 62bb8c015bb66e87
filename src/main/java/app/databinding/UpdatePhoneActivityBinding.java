/*
 * Holds the views of the phone update form: EditTexts named userPhone and identifyingCode, the
 * hint text views phoneHint and identifyingCodeHint, a CountDownButton named codeNumberBtn, an
 * update button, a LinearLayout named editInfoLayout and the nested title-layout binding. A
 * bindable title is kept next to them; it is set through the abstract setTitle or the public field
 * and read by getTitle. The static inflate overloads create the layout together with its binding,
 * while bind wraps a root that already exists. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.CountDownButton;

/**
 * Views from R.layout.activity_update_phone; a subclass implements setTitle.
 */
public abstract class UpdatePhoneActivityBinding extends ViewDataBinding {
  /**
   * CountDownButton is a custom view from cn.talvilia.view.
   */
  @androidx.annotation.NonNull
  public final CountDownButton codeNumberBtn;

  @androidx.annotation.NonNull
  public final LinearLayout editInfoLayout;

  @androidx.annotation.NonNull
  public final EditText identifyingCode;

  @androidx.annotation.NonNull
  public final TextView identifyingCodeHint;

  @androidx.annotation.NonNull
  public final TextView phoneHint;

  @androidx.annotation.NonNull
  public final Button updatePhoneBtn;

  /**
   * A nested TitleLayoutBinding, so the title bar's own views are reached through this object
   * rather than directly.
   */
  @androidx.annotation.NonNull
  public final TitleLayoutBinding updatePhoneTitle;

  @androidx.annotation.NonNull
  public final EditText userPhone;

  /**
   * Starts null; getTitle returns it as stored.
   */
  @androidx.databinding.Bindable
  public String title;

  public UpdatePhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton codeNumberBtn, LinearLayout editInfoLayout, EditText identifyingCode,
      TextView identifyingCodeHint, TextView phoneHint, Button updatePhoneBtn,
      TitleLayoutBinding updatePhoneTitle, EditText userPhone) {
    // The eight arguments after _localFieldCount are stored in the final fields in parameter
    // order; title is not among them.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeNumberBtn = codeNumberBtn;
    this.editInfoLayout = editInfoLayout;
    this.identifyingCode = identifyingCode;
    this.identifyingCodeHint = identifyingCodeHint;
    this.phoneHint = phoneHint;
    this.updatePhoneBtn = updatePhoneBtn;
    this.updatePhoneTitle = updatePhoneTitle;
    this.userPhone = userPhone;
  }

  /**
   * Left to the subclass; getTitle reads the field, so it reflects a new value only if the
   * implementation stores it there.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static UpdatePhoneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UpdatePhoneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root and attachToRoot go to inflateInternal as given; with attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<UpdatePhoneActivityBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static UpdatePhoneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UpdatePhoneActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing a null root and false yields a parentless view tree that the caller must attach.
    return ViewDataBinding.<UpdatePhoneActivityBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
  }

  public static UpdatePhoneActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePhoneActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for R.layout.activity_update_phone,
    // which is cast to this type.
    return (UpdatePhoneActivityBinding)bind(component, view, R.layout.activity_update_phone);
  }
}
