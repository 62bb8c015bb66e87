/*
 * Holds the views of the layout R.layout.sms_rucaptha_dialog_layout, which has an input field, an
 * image, two text views, a submit button and a cancel image. It declares no bindable variables.
 * The static factories inflate that layout or wrap one already inflated, and both routes go
 * through ViewDataBinding with the default or a given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class SmsRucaptchaDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView changeImage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * This class does not observe the field, so its current input has to be read with getText() when
   * it is needed.
   */
  @NonNull
  public final EditText rucapthaCode;

  @NonNull
  public final ImageView rucapthaIcon;

  @NonNull
  public final LinearLayout rucapthaLayout;

  @NonNull
  public final Button submit;

  /**
   * cancel and rucapthaIcon are both ImageView, and changeImage and dialogTitle are both TextView.
   * A swapped pair of arguments compiles but attaches clicks or images to the wrong view.
   */
  public SmsRucaptchaDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, TextView changeImage, TextView dialogTitle,
      EditText rucapthaCode, ImageView rucapthaIcon, LinearLayout rucapthaLayout, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.changeImage = changeImage;
    this.dialogTitle = dialogTitle;
    this.rucapthaCode = rucapthaCode;
    this.rucapthaIcon = rucapthaIcon;
    this.rucapthaLayout = rucapthaLayout;
    this.submit = submit;
  }

  @NonNull
  public static SmsRucaptchaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null until one has been set, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsRucaptchaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the tree joins root; otherwise root, if given,
    // only lends layout parameters.
    return ViewDataBinding.<SmsRucaptchaDialogLayoutBinding>inflateInternal(inflater, R.layout.sms_rucaptha_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmsRucaptchaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsRucaptchaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the caller places getRoot() into its dialog or container.
    return ViewDataBinding.<SmsRucaptchaDialogLayoutBinding>inflateInternal(inflater, R.layout.sms_rucaptha_dialog_layout, null, false, component);
  }

  public static SmsRucaptchaDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsRucaptchaDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from sms_rucaptha_dialog_layout. The layout id decides the
    // binding class, which is why the cast to this type holds.
    return (SmsRucaptchaDialogLayoutBinding)bind(component, view, R.layout.sms_rucaptha_dialog_layout);
  }
}
