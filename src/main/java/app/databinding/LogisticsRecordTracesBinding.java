/*
 * Binds the activity_logistics_record_traces layout: the address, logistics company and tracking
 * text views, a copy row, a list view and a title section held as a TitleLayoutBinding. Besides
 * the view fields it carries one bindable String, mTitle. That value is written through the
 * abstract setTitle, which a concrete subclass implements, and read back by getTitle. The static
 * inflate and bind overloads create or attach the binding; the ones without a component delegate
 * with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class LogisticsRecordTracesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout copyLl;

  @NonNull
  public final TextView logisticsCompanyTv;

  @NonNull
  public final ListView logisticsListview;

  /**
   * The title area is kept as a TitleLayoutBinding rather than a View, so callers reach the views
   * inside it through that object.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  @NonNull
  public final TextView trackingInfoTv;

  /**
   * Null until setTitle stores a value. The getter returns whatever was last stored here.
   */
  @Bindable
  public String mTitle;

  public LogisticsRecordTracesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, LinearLayout copyLl, TextView logisticsCompanyTv,
      ListView logisticsListview, TitleLayoutBinding titleLl, TextView trackingInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.copyLl = copyLl;
    this.logisticsCompanyTv = logisticsCompanyTv;
    this.logisticsListview = logisticsListview;
    this.titleLl = titleLl;
    this.trackingInfoTv = trackingInfoTv;
  }

  /**
   * Left abstract so the concrete binding decides how a stored title reaches the layout. getTitle
   * only reads mTitle back and triggers no refresh of its own.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LogisticsRecordTracesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsRecordTracesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: nothing is added to a parent, so the caller must set the returned root
    // as content or add it to a container.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_logistics_record_traces, null, false, component);
  }

  @NonNull
  public static LogisticsRecordTracesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogisticsRecordTracesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated tree to it immediately; with
    // false, the parent only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_logistics_record_traces, root, attachToRoot, component);
  }

  public static LogisticsRecordTracesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsRecordTracesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout id on the view is
    // not of this class.
    return (LogisticsRecordTracesBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_logistics_record_traces);
  }
}
