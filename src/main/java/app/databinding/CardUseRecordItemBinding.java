/*
 * Exposes the three text views of one card-use record item layout as final fields, with static
 * inflate and bind entry points and no bindable variables, so callers set the texts on the views
 * themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class CardUseRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView useAmount;

  /**
   * Parameters are matched to fields by position, not by name, and all three are TextViews, so
   * reordering them compiles but sends each text to the wrong view.
   */
  public CardUseRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView stationNameTv, TextView timeTv, TextView useAmountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationName = stationNameTv;
    this.time = timeTv;
    this.useAmount = useAmountTv;
  }

  @Deprecated
  @NonNull
  public static CardUseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_use_record_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardUseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_use_record_item, null, false, component);
  }

  @NonNull
  public static CardUseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and no attachment, so the
    // returned root is not yet in any hierarchy and the layout parameters on its root element are
    // not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardUseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets its layout parameters apply to the item root. Pass attachToRoot
    // false when whatever owns root will add the view itself; otherwise it is added twice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CardUseRecordItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardUseRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the inherited bind, looked up by this layout's
    // resource id.
    return (CardUseRecordItemBinding)bind(component, view, R.layout.card_use_record_item);
  }
}
