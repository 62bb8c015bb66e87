/*
 * Declares the views and the bindable title of the repair record screen for a concrete subclass to
 * fill. Each static inflate or bind method ends in ViewDataBinding with the activity_repair_record
 * layout. ViewDataBinding maps the views and builds the subclass, whose constructor hands them
 * here to be stored once in final fields. The title field is written through the abstract setTitle
 * and read back by getTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.SwipeRefreshView;

/**
 * Binding for R.layout.activity_repair_record: the included title layout, the record list in its
 * refresh view and the empty view. The title variable is shown in the included title layout.
 */
public abstract class RepairRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshView refreshView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  public String title;

  /**
   * The local field count goes to ViewDataBinding to size its observer tracking, and the subclass
   * passes 1 for the title layout. The subclass's casts must follow this parameter order.
   */
  public RepairRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, SwipeRefreshView refreshView, ListView listView,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.refreshView = refreshView;
    this.listView = listView;
    this.emptyView = emptyView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Writing the title field
   * directly skips that rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until a title is set.
    return title;
  }

  @NonNull
  public static RepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params when attachToRoot is false.
    return ViewDataBinding.<RepairRecordBinding>inflateInternal(inflater, R.layout.activity_repair_record, root, attachToRoot, component);
  }

  @NonNull
  public static RepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<RepairRecordBinding>inflateInternal(inflater, R.layout.activity_repair_record, null, false, component);
  }

  public static RepairRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_repair_record, already inflated.
    return (RepairRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_repair_record);
  }
}
