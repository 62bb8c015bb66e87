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
 * Views from R.layout.activity_update_phone; a subclass implements setPhoneNumberText.
 */
public abstract class UpdatePhoneActivityBinding extends ViewDataBinding {
  /**
   * CountDownButton is a custom view from cn.talvilia.view.
   */
  @b.j0_2
  public final CountDownButton codeNumberBtn;

  @b.j0_2
  public final LinearLayout editInfoLayout;

  @b.j0_2
  public final EditText identifyingCode;

  @b.j0_2
  public final TextView identifyingCodeHint;

  @b.j0_2
  public final TextView phoneHint;

  @b.j0_2
  public final Button updatePhoneBtn;

  @b.j0_2
  public final TitleLayoutBinding updatePhoneTitle;

  @b.j0_2
  public final EditText userPhone;

  /**
   * Starts null; getPhoneNumberText returns it as stored.
   */
  @androidx.databinding.Bindable
  public String phoneNumberText;

  /**
   * There are two EditText and two TextView parameters (identifyingCode/userPhone,
   * identifyingCodeHint/phoneHint); swapping either pair compiles but binds the wrong field.
   */
  public UpdatePhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton codeNumberBtn, LinearLayout editInfoLayout, EditText identifyingCode,
      TextView identifyingCodeHint, TextView phoneHint, Button updatePhoneBtn,
      TitleLayoutBinding updatePhoneTitle, EditText userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeNumberBtn = codeNumberBtn;
    this.editInfoLayout = editInfoLayout;
    this.identifyingCode = identifyingCode;
    this.identifyingCodeHint = identifyingCodeHint;
    this.phoneHint = phoneHint;
    this.updatePhoneBtn = updatePhoneBtn;
    // A nested title binding, not a View.
    this.updatePhoneTitle = updatePhoneTitle;
    this.userPhone = userPhone;
  }

  public abstract void setPhoneNumberText(@b.k0_2 String phoneNumberText);

  @b.k0_2
  public String getPhoneNumberText() {
    return phoneNumberText;
  }

  @b.j0_2
  public static UpdatePhoneActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static UpdatePhoneActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    return ViewDataBinding.<UpdatePhoneActivityBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, component);
  }

  @b.j0_2
  public static UpdatePhoneActivityBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static UpdatePhoneActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<UpdatePhoneActivityBinding>inflateInternal(inflater, R.layout.activity_update_phone, null, false, component);
  }

  public static UpdatePhoneActivityBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePhoneActivityBinding bind(@b.j0_2 View view,
      @b.k0_2 Object component) {
    // The view must come from activity_update_phone for the cast.
    return (UpdatePhoneActivityBinding)bind(component, view, R.layout.activity_update_phone);
  }
}
