/*
 * Binds the exchanged-record item layout, exposing seventeen of its views as final fields: text
 * views, image views, and linear and relative layouts, with no bindable variables. Instances come
 * from the static inflate overloads, each of which ends in inflateInternal with this layout's
 * resource id, or from bind on an already inflated root. The subclass that calls the constructor
 * decides which view lands in which field, because the matching is by position.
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
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ExchangedRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView exchangeCode;

  @NonNull
  public final TextView exchangeDate;

  @NonNull
  public final LinearLayout exchangedHeader;

  @NonNull
  public final TextView explain;

  @NonNull
  public final LinearLayout leftPart;

  @NonNull
  public final TextView limitation;

  @NonNull
  public final ImageView openArrowIcon;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final LinearLayout useBtn;

  @NonNull
  public final LinearLayout useExplainBtn;

  @NonNull
  public final TextView useLabel;

  @NonNull
  public final ImageView useMark;

  @NonNull
  public final TextView useType;

  @NonNull
  public final RelativeLayout valueLayout;

  /**
   * Ten of the parameters are TextViews, four are LinearLayouts and two are ImageViews, so a
   * swapped pair of the same type still compiles. The order the caller passes must match the order
   * assigned below.
   */
  public ExchangedRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView couponName, TextView couponTime, TextView couponValue,
                                    TextView exchangeCodeTv, TextView exchangeDateTv,
                                    LinearLayout exchangedHeaderLayout, TextView explainTv,
                                    LinearLayout leftPart, TextView limitation,
                                    ImageView openArrowIcon, TextView unitLabelTv,
                                    LinearLayout useBtnLl, LinearLayout useExplainBtn,
                                    TextView useLabelTv, ImageView useMarkIv, TextView useTypeTv,
                                    RelativeLayout valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.couponTime = couponTime;
    this.couponValue = couponValue;
    // Several parameters carry a suffix such as Tv, Layout or Ll that the field they fill lacks,
    // so trace a view by its field name, not its parameter name.
    this.exchangeCode = exchangeCodeTv;
    this.exchangeDate = exchangeDateTv;
    this.exchangedHeader = exchangedHeaderLayout;
    this.explain = explainTv;
    this.leftPart = leftPart;
    this.limitation = limitation;
    this.openArrowIcon = openArrowIcon;
    this.unitLabel = unitLabelTv;
    this.useBtn = useBtnLl;
    this.useExplainBtn = useExplainBtn;
    this.useLabel = useLabelTv;
    this.useMark = useMarkIv;
    this.useType = useTypeTv;
    this.valueLayout = valueLayout;
  }

  /**
   * The deprecated overloads let the caller pick the binding component; the non-deprecated ones
   * pass the default component down to here.
   */
  @Deprecated
  @NonNull
  public static ExchangedRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.exchanged_record_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExchangedRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the root detached and ignore its declared layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.exchanged_record_item, null, false, component);
  }

  @NonNull
  public static ExchangedRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated two-argument form with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangedRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root without attaching lets its layout parameters shape the item while leaving the
    // add to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ExchangedRecordItemBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from the exchanged record item layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangedRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts down from the ViewDataBinding the inherited bind returns.
    return (ExchangedRecordItemBinding)bind(component, view, R.layout.exchanged_record_item);
  }
}
