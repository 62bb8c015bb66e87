/*
 * Abstract binding for the repair record item layout, holding five text views for charger, process
 * number, station, status and time. Static factories either inflate the layout or bind an existing
 * view; the overloads without a component fill in DataBindingUtil's default and delegate to the
 * deprecated overloads, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class RepairRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargerName;

  @NonNull
  public final TextView processNumber;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  public RepairRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargerName, TextView processNumber, TextView stationName, TextView status,
      TextView time) {
    // The local field count tells the base class how many observed fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargerName = chargerName;
    this.processNumber = processNumber;
    this.stationName = stationName;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static RepairRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.repair_record_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RepairRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.repair_record_item_view, null, false, component);
  }

  public static RepairRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created; the cast holds only for a view inflated from
    // this layout.
    return (RepairRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.repair_record_item_view);
  }
}
