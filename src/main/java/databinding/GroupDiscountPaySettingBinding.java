/*
 * Exposes the views of the group discount payment setting layout as final fields and creates the
 * binding by inflating that layout or by binding an inflated view. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the ones taking a component.
 * Those overloads pass the layout id to ViewDataBinding. The subclass implements setTitle and the
 * rebind, while this class holds the title and the view references set once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_group_discount_pay_setting: the included title layout, the
 * automatic and manual discount rows with their check marks and the save button. The title
 * variable is shown in the included title layout.
 */
public abstract class GroupDiscountPaySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoDiscountCheck;

  @NonNull
  public final RelativeLayout autoDiscountLayout;

  @NonNull
  public final ImageView manualDiscountCheck;

  @NonNull
  public final RelativeLayout manualDiscountLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * A plain field: only setTitle in the subclass pairs the write with a dirty bit and a rebind
   * request, so assigning it directly does not update the title view.
   */
  @Bindable
  public String title;

  /**
   * The views come already cast from the subclass's slot array. _localFieldCount sets how many
   * observable slots ViewDataBinding reserves.
   */
  public GroupDiscountPaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, RelativeLayout autoDiscountLayout,
      ImageView autoDiscountCheck, RelativeLayout manualDiscountLayout,
      ImageView manualDiscountCheck, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.autoDiscountLayout = autoDiscountLayout;
    this.autoDiscountCheck = autoDiscountCheck;
    this.manualDiscountLayout = manualDiscountLayout;
    this.manualDiscountCheck = manualDiscountCheck;
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the value and schedule a rebind that copies it into the included title
   * layout.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static GroupDiscountPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDiscountPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDiscountPaySettingBinding>inflateInternal(inflater, R.layout.activity_group_discount_pay_setting, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDiscountPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDiscountPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attach flag return a detached root that has taken no layout
    // params from a parent.
    return ViewDataBinding.<GroupDiscountPaySettingBinding>inflateInternal(inflater, R.layout.activity_group_discount_pay_setting, null, false, component);
  }

  public static GroupDiscountPaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDiscountPaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout. If the lookup reaches DataBinderMapperImpl,
    // a missing or mismatched tag throws there before the cast.
    return (GroupDiscountPaySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_discount_pay_setting);
  }
}
