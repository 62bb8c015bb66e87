/*
 * Holds typed references to the thirteen views of charging_bag_available_list_item and declares no
 * bindable variables, so it only gives callers direct access to the row's views. A binding is
 * created either by inflating the layout or by binding an already inflated root view. The short
 * overloads supply DataBindingUtil's default component and forward to deprecated overloads, which
 * call ViewDataBinding with the fixed layout id. Every field is final and is set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ChargingBagAvailableItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeDaysLl;

  @NonNull
  public final LinearLayout amountBgLl;

  @NonNull
  public final TextView applyStationText;

  @NonNull
  public final TextView begingtimeAndEndtime;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout goApplyStationLl;

  @NonNull
  public final LinearLayout llChargingBagListItemAll;

  @NonNull
  public final TextView ramainDay;

  @NonNull
  public final LinearLayout remainAmountValueLl;

  @NonNull
  public final LinearLayout rightBottomLl;

  @NonNull
  public final TextView tvChargingBagName;

  @NonNull
  public final TextView tvChargingBagRemainQuantity;

  @NonNull
  public final LinearLayout usedAmountValueLl;

  /**
   * Each parameter is stored in the field of the same name, so arguments must come in exactly this
   * order. Swapping two LinearLayout or two TextView arguments would still compile but would point
   * fields at the wrong views.
   */
  public ChargingBagAvailableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeDaysLl, LinearLayout amountBgLl,
      TextView applyStationText, TextView begingtimeAndEndtime, ImageView editIcon,
      LinearLayout goApplyStationLl, LinearLayout llChargingBagListItemAll, TextView ramainDay,
      LinearLayout remainAmountValueLl, LinearLayout rightBottomLl, TextView tvChargingBagName,
      TextView tvChargingBagRemainQuantity, LinearLayout usedAmountValueLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeDaysLl = activeDaysLl;
    this.amountBgLl = amountBgLl;
    this.applyStationText = applyStationText;
    this.begingtimeAndEndtime = begingtimeAndEndtime;
    this.editIcon = editIcon;
    this.goApplyStationLl = goApplyStationLl;
    this.llChargingBagListItemAll = llChargingBagListItemAll;
    this.ramainDay = ramainDay;
    this.remainAmountValueLl = remainAmountValueLl;
    this.rightBottomLl = rightBottomLl;
    this.tvChargingBagName = tvChargingBagName;
    this.tvChargingBagRemainQuantity = tvChargingBagRemainQuantity;
    this.usedAmountValueLl = usedAmountValueLl;
  }

  @NonNull
  public static ChargingBagAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, because the call resolves to the two-argument overload, which
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargingBagAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row is inflated against that parent but is left
    // for the caller to add to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargingBagAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use R.layout.charging_bag_available_list_item; changing the id here and
    // not in the other methods would make them disagree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.charging_bag_available_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargingBagAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.charging_bag_available_list_item, null, false, component);
  }

  public static ChargingBagAvailableItemBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargingBagAvailableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of charging_bag_available_list_item for the cast to this type to hold.
    return (ChargingBagAvailableItemBinding) ViewDataBinding.bind(component, view, R.layout.charging_bag_available_list_item);
  }
}
