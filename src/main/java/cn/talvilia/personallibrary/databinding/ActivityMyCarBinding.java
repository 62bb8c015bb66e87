/*
 * Gives typed access to the views of the personal-library car screen and holds its title variable.
 * A generated implementation passes the found views to the constructor, and callers get instances
 * through the static inflate and bind factories, which pass
 * R.layout.module_personal_activity_my_car to ViewDataBinding. The title sits in a public bindable
 * field, but only the abstract setter lets the implementation mark it dirty and schedule a rebind.
 */
package cn.talvilia.personallibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Binding of R.layout.module_personal_activity_my_car, the personal-library car screen's own
 * layout (activity_my_car is the legacy car list's): the brand and homologation rows, the car type
 * text, the brand icon, the homologation status and the save button, with the title as variable.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final RelativeLayout carBrandLayout;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final RelativeLayout homologationLayout;

  @NonNull
  public final TextView homologationStatusText;

  @NonNull
  public final Button saveButton;

  /**
   * The getter returns this field as it stands; assigning it directly sets no dirty bit, so no
   * rebind follows and the title layout keeps the old text.
   */
  @Bindable
  public String title;

  /**
   * _localFieldCount is the number of observables the implementation watches (0 for this screen);
   * the six views are stored as passed and never reassigned.
   */
  public ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView brandIcon, RelativeLayout carBrandLayout, TextView carTypeText, RelativeLayout homologationLayout, TextView homologationStatusText, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.carBrandLayout = carBrandLayout;
    this.carTypeText = carTypeText;
    this.homologationLayout = homologationLayout;
    this.homologationStatusText = homologationStatusText;
    this.saveButton = saveButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root or only takes its layout parameters from it.
   */
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.module_personal_activity_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is not attached and takes no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.module_personal_activity_my_car, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ActivityMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCarBinding) ViewDataBinding.bind(component, view, R.layout.module_personal_activity_my_car);
  }
}
