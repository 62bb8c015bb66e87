/*
 * Gives typed access to the thirteen views of activity_shipping_address_create and holds the bound
 * title String. The views are EditTexts for input, TextViews for hints and the region, a Button, a
 * plain View and two LinearLayouts. The title container here is a LinearLayout field, not a nested
 * binding. Instances come from inflate or bind, which reach ViewDataBinding with this layout id
 * and the default component when none is given. Writing the title goes through the abstract
 * setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of activity_shipping_address_create and the title variable.
 */
public abstract class ShippingAddressCreateBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout activityShippingAddressCreateTitle;

  @NonNull
  public final EditText addressAddressee;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final EditText nameAddressee;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final TextView namePlaceholderHint;

  @NonNull
  public final EditText phoneAddressee;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView regionHint;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Button submit;

  @Bindable
  public String mTitle;

  /**
   * Stores the thirteen arguments in parameter order into the final fields. mTitle is not passed
   * and starts as null.
   */
  public ShippingAddressCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityShippingAddressCreateTitle, EditText addressAddressee,
      TextView addressHint, LinearLayout infoLayout, EditText nameAddressee, TextView nameHint,
      TextView namePlaceholderHint, EditText phoneAddressee, TextView phoneHint, TextView region,
      TextView regionHint, View statusBarView, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityShippingAddressCreateTitle = activityShippingAddressCreateTitle;
    this.addressAddressee = addressAddressee;
    this.addressHint = addressHint;
    this.infoLayout = infoLayout;
    this.nameAddressee = nameAddressee;
    this.nameHint = nameHint;
    this.namePlaceholderHint = namePlaceholderHint;
    this.phoneAddressee = phoneAddressee;
    this.phoneHint = phoneHint;
    this.region = region;
    this.regionHint = regionHint;
    this.statusBarView = statusBarView;
    this.submit = submit;
  }

  /**
   * Abstract here; the subclass's implementation writes mTitle, which getTitle reads back.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until setTitle has stored a value.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * attachToRoot true with a non-null root adds the form to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ShippingAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears only in the deprecated overloads; the others delegate here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shipping_address_create, root, attachToRoot, component);
  }

  @NonNull
  public static ShippingAddressCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the final inflate has no parent and does not
    // attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shipping_address_create, null, false, component);
  }

  /**
   * Wraps an existing view tree from activity_shipping_address_create.
   */
  public static ShippingAddressCreateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result and succeeds only for this class or a subclass.
    return (ShippingAddressCreateBinding) ViewDataBinding.bind(component, view, R.layout.activity_shipping_address_create);
  }
}
