/*
 * Holds typed references to the views of the fragment_charging_record layout, including a ListView
 * inside a SmartRefreshLayout, an empty-state container, summary texts and a back button, plus one
 * bindable title string. The view fields are final and set once in the constructor. Title is read
 * by getTitle and written through an abstract setTitle that a concrete subclass supplies. Every
 * inflate and bind overload resolves to ViewDataBinding with the same layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentChargingRecordBinding extends ViewDataBinding {
  /**
   * Null until a value is stored; getTitle returns the field unchanged.
   */
  @Bindable
  public String title;

  @NonNull
  public final TextView amountTotal;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout chargingRecordOrderLayout;

  @NonNull
  public final TextView monthOrderDetail;

  @NonNull
  public final TextView orderCountHint;

  @NonNull
  public final LinearLayout recordEmptyView;

  /**
   * Typed as ListView, not RecyclerView, so it needs a ListAdapter and is driven through ListView
   * methods.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout spaceLayout;

  /**
   * Plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Views map to fields by position, and some parameters are renamed, such as amountTotalTv to
   * amountTotal, backBtn to backButton and chargingRecordOrderCheck to chargingRecordOrderLayout.
   * Keep both lists aligned when editing.
   */
  public FragmentChargingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTotalTv, ImageView backBtn, RelativeLayout bottomButtonLayout,
      LinearLayout chargingRecordOrderCheck, TextView monthOrderDetailTv, TextView orderCountHint,
      LinearLayout recordEmptyView, ListView recyclerView, SmartRefreshLayout smartRefreshLayout,
      LinearLayout spaceLayout, View statusBarView, LinearLayout summaryLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTotal = amountTotalTv;
    this.backButton = backBtn;
    this.bottomButtonLayout = bottomButtonLayout;
    this.chargingRecordOrderLayout = chargingRecordOrderCheck;
    this.monthOrderDetail = monthOrderDetailTv;
    this.orderCountHint = orderCountHint;
    this.recordEmptyView = recordEmptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceLayout = spaceLayout;
    this.statusBarView = statusBarView;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract, so any usable instance is a subclass that supplies this setter.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static FragmentChargingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChargingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only lends layout parameters
    // and the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.fragment_charging_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChargingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is unattached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.fragment_charging_record, null, false, component);
  }

  public static FragmentChargingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic library result to this binding type.
    return (FragmentChargingRecordBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.fragment_charging_record);
  }

  @NonNull
  public static FragmentChargingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
