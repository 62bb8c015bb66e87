/*
 * Gives typed access to the sixteen views of activity_my_chargebag_detail and holds the bound
 * title String. The views are several TextViews, RelativeLayout and LinearLayout containers, an
 * ImageView and a RecyclerView. An instance comes from an inflate overload or from bind, all of
 * which reach ViewDataBinding with this layout id. The overloads without a component argument look
 * up DataBindingUtil's default component. The fields are final and filled once by a subclass's
 * constructor call. The title is written only through the abstract setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of activity_my_chargebag_detail and the title variable.
 */
public abstract class MyChargeBagDetailBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout adpterCarLl;

  @NonNull
  public final RelativeLayout adpterCarVinLl;

  @NonNull
  public final TextView allowPeriodTimeTv;

  @NonNull
  public final TextView applyStationText;

  @NonNull
  public final TextView carVinText;

  @NonNull
  public final TextView consumedPowerTv;

  @NonNull
  public final TextView createdAtTv;

  /**
   * dataEmptyLayout and ivMyCarsNoneIcon are plain references. This class sets no visibility on
   * them or on usedRecordsRv, so callers choose which one shows.
   */
  @NonNull
  public final LinearLayout dataEmptyLayout;

  @NonNull
  public final TextView fixedDaysTv;

  @NonNull
  public final RelativeLayout goApplyStationLl;

  @NonNull
  public final ImageView ivMyCarsNoneIcon;

  @NonNull
  public final TextView plateNumberText;

  /**
   * A RecyclerView shows no rows until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView usedRecordsRv;

  @NonNull
  public final TextView remainingPowerTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView validTimeTv;

  @Bindable
  public String mTitle;

  /**
   * Sixteen view arguments are stored in the same order as the field declarations. mTitle is left
   * null.
   */
  public MyChargeBagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adpterCarLl, RelativeLayout adpterCarVinLl, TextView allowPeriodTimeTv,
      TextView applyStationText, TextView carVinText, TextView consumedPowerTv,
      TextView createdAtTv, LinearLayout dataEmptyLayout, TextView fixedDaysTv,
      RelativeLayout goApplyStationLl, ImageView ivMyCarsNoneIcon, TextView plateNumberText,
      RecyclerView usedRecordsRv, TextView remainingPowerTv, TextView statusTv, TextView validTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adpterCarLl = adpterCarLl;
    this.adpterCarVinLl = adpterCarVinLl;
    this.allowPeriodTimeTv = allowPeriodTimeTv;
    this.applyStationText = applyStationText;
    this.carVinText = carVinText;
    this.consumedPowerTv = consumedPowerTv;
    this.createdAtTv = createdAtTv;
    this.dataEmptyLayout = dataEmptyLayout;
    this.fixedDaysTv = fixedDaysTv;
    this.goApplyStationLl = goApplyStationLl;
    this.ivMyCarsNoneIcon = ivMyCarsNoneIcon;
    this.plateNumberText = plateNumberText;
    this.usedRecordsRv = usedRecordsRv;
    this.remainingPowerTv = remainingPowerTv;
    this.statusTv = statusTv;
    this.validTimeTv = validTimeTv;
  }

  /**
   * Change the variable through this setter rather than by assigning mTitle directly.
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
   * A non-null root with attachToRoot true adds the detail screen to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MyChargeBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyChargeBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads name the layout id; the others delegate here with the default
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_chargebag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MyChargeBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the final inflate has no parent and does not
    // attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyChargeBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_chargebag_detail, null, false, component);
  }

  /**
   * Binds views already inflated from activity_my_chargebag_detail.
   */
  public static MyChargeBagDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyChargeBagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result and succeeds only for this class or a subclass.
    return (MyChargeBagDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_chargebag_detail);
  }
}
