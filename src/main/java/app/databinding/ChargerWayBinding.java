/*
 * Declares the view fields and the bindable title of the charger-way screen binding, and the
 * static entry points that create one. Every inflate and bind overload ends in an AndroidX
 * ViewDataBinding helper with R.layout.activity_charger_way, and that helper returns an instance
 * of a concrete subclass. The subclass's constructor passes in views it has already located, and
 * those views are stored once. The subclass also supplies setTitle, which records the value and
 * schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_charger_way: the included title layout, the full, amount and
 * energy modes with their inputs, the start mode rows and the confirm button. The title variable
 * is shown in the included title layout.
 */
public abstract class ChargerWayBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final ImageView amountIcon;

  @NonNull
  public final LinearLayout amountInputLayout;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText energyEdit;

  @NonNull
  public final ImageView energyIcon;

  @NonNull
  public final LinearLayout energyInputLayout;

  @NonNull
  public final RelativeLayout energyLayout;

  @NonNull
  public final ImageView fullIcon;

  @NonNull
  public final RelativeLayout fullLayout;

  @NonNull
  public final LinearLayout startModeLayout;

  @NonNull
  public final ImageView startModeOffIcon;

  @NonNull
  public final RelativeLayout startModeOffLayout;

  @NonNull
  public final ImageView startModeOnIcon;

  @NonNull
  public final RelativeLayout startModeOnLayout;

  /**
   * Holds the binding of the included title layout rather than a plain view. The subclass forwards
   * invalidation, pending checks, the lifecycle owner and the title text to it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  public String title;

  /**
   * _localFieldCount is the number of observed fields that the base class tracks. The views must
   * already have been found, because each one is stored as given in a final field.
   */
  public ChargerWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, RelativeLayout fullLayout, ImageView fullIcon,
      RelativeLayout amountLayout, ImageView amountIcon, LinearLayout amountInputLayout,
      EditText amountEdit, RelativeLayout energyLayout, ImageView energyIcon,
      LinearLayout energyInputLayout, EditText energyEdit, LinearLayout startModeLayout,
      RelativeLayout startModeOnLayout, ImageView startModeOnIcon,
      RelativeLayout startModeOffLayout, ImageView startModeOffIcon, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.fullLayout = fullLayout;
    this.fullIcon = fullIcon;
    this.amountLayout = amountLayout;
    this.amountIcon = amountIcon;
    this.amountInputLayout = amountInputLayout;
    this.amountEdit = amountEdit;
    this.energyLayout = energyLayout;
    this.energyIcon = energyIcon;
    this.energyInputLayout = energyInputLayout;
    this.energyEdit = energyEdit;
    this.startModeLayout = startModeLayout;
    this.startModeOnLayout = startModeOnLayout;
    this.startModeOnIcon = startModeOnIcon;
    this.startModeOffLayout = startModeOffLayout;
    this.startModeOffIcon = startModeOffIcon;
    this.confirmButton = confirmButton;
  }

  /**
   * Implementations store the value in title and schedule a rebind. getTitle only reads the field
   * and triggers nothing.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ChargerWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargerWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the layout is attached to root only when attachToRoot is true.
    // Otherwise root only supplies layout params.
    return ViewDataBinding.<ChargerWayBinding>inflateInternal(inflater, R.layout.activity_charger_way, root, attachToRoot, component);
  }

  @NonNull
  public static ChargerWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargerWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ChargerWayBinding>inflateInternal(inflater, R.layout.activity_charger_way, null, false, component);
  }

  public static ChargerWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargerWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that were already inflated from activity_charger_way. The cast assumes the
    // view came from that layout.
    return (ChargerWayBinding) ViewDataBinding.bind(component, view, R.layout.activity_charger_way);
  }
}
