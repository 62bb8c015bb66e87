/*
 * Holds typed references to the views of the activity_about_app layout plus one bindable title
 * string. An instance comes either from inflating that layout or from attaching to a view already
 * inflated from it. Each inflate and bind overload ends in a ViewDataBinding static helper with
 * the same layout id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). View fields are final and assigned once in the
 * constructor, while title stays mutable through an abstract setter that a concrete subclass
 * provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding aboutAppTitle;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout callNumberLayout;

  @NonNull
  public final ImageView companyInformationDisclosure;

  @NonNull
  public final RelativeLayout companyInformationLayout;

  @NonNull
  public final TextView companyTelHint;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final TextView icpWebButton;

  @NonNull
  public final RelativeLayout gradeLayout;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final TextView pushDeviceKey;

  @NonNull
  public final RelativeLayout pushDeviceKeyLayout;

  @NonNull
  public final ImageView recipientsPhoneDisclosure;

  /**
   * Stays null until something stores a value; getTitle returns it as is.
   */
  @Bindable
  public String title;

  /**
   * Views are matched to fields by position, and some parameter names differ from their fields
   * (appVersionHint becomes appVersion, goToIcpWebBtn becomes icpWebButton), so change parameters
   * and assignments together.
   */
  public ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding aboutAppTitle, TextView appVersionHint, RelativeLayout callNumberLayout,
      ImageView companyInformationDisclosure, RelativeLayout companyInformationLayout,
      TextView companyTelHint, RelativeLayout feedbackLayout, TextView goToIcpWebBtn,
      RelativeLayout gradeLayout, LinearLayout logoLayout, TextView pushDeviceKey,
      RelativeLayout pushDeviceKeyLayout, ImageView recipientsPhoneDisclosure) {
    // Hands the binding component, root view and observable local field count to ViewDataBinding
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppTitle = aboutAppTitle;
    this.appVersion = appVersionHint;
    this.callNumberLayout = callNumberLayout;
    this.companyInformationDisclosure = companyInformationDisclosure;
    this.companyInformationLayout = companyInformationLayout;
    this.companyTelHint = companyTelHint;
    this.feedbackLayout = feedbackLayout;
    this.icpWebButton = goToIcpWebBtn;
    this.gradeLayout = gradeLayout;
    this.logoLayout = logoLayout;
    this.pushDeviceKey = pushDeviceKey;
    this.pushDeviceKeyLayout = pushDeviceKeyLayout;
    this.recipientsPhoneDisclosure = recipientsPhoneDisclosure;
  }

  /**
   * Abstract, so every usable instance is a subclass that supplies this setter.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view comes back without a parent, and root, when given,
    // only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_about_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root view is neither attached nor given parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's generic result to this binding type.
    return (ActivityAboutAppBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.activity_about_app);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
