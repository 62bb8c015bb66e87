/*
 * Holds typed references to the views of activity_buy_ebag_success plus a bindable title string,
 * on top of the AndroidX data binding runtime. Instances come from the static inflate and bind
 * methods: the short overloads fill in DataBindingUtil's default component and pass through the
 * deprecated overloads, which hand the layout id to ViewDataBinding. setTitle is abstract, so a
 * concrete subclass decides how a new title reaches the views, while getTitle only reads the
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class BuyEbagSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backShopBtn;

  @NonNull
  public final LinearLayout goOrderlistBtn;

  /**
   * Typed as TitleLayoutBinding rather than as a view, so the title bar's own views are reached
   * through this object.
   */
  @NonNull
  public final TitleLayoutBinding headerLl;

  @NonNull
  public final LinearLayout topLayout;

  @Bindable
  public String title;

  public BuyEbagSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backShopBtn, LinearLayout goOrderlistBtn, TitleLayoutBinding headerLl,
      LinearLayout topLayout) {
    // The base class gets the component, root view and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backShopBtn = backShopBtn;
    this.goOrderlistBtn = goOrderlistBtn;
    this.headerLl = headerLl;
    this.topLayout = topLayout;
  }

  /**
   * Assigning the public title field directly does not call this method, so only this setter can
   * pass a new title on to the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static BuyEbagSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyEbagSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyEbagSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, both pinned to
    // R.layout.activity_buy_ebag_success.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_ebag_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BuyEbagSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_ebag_success, null, false, component);
  }

  public static BuyEbagSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyEbagSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_buy_ebag_success, so that the runtime builds a
    // binding of this type.
    return (BuyEbagSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_buy_ebag_success);
  }
}
