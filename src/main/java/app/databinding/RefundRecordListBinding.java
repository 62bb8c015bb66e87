/*
 * Binds the activity_refund_record_list layout: a Material TabLayout with two TabItem fields, a
 * RecyclerView, a SmartRefreshLayout, an empty-state layout with an icon and a hint, and a nested
 * TitleLayoutBinding header. It also holds the bindable title that getTitle reads. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_refund_record_list. DataBindingUtil.getDefaultComponent() is used where no
 * component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View references for activity_refund_record_list, plus the bindable title. All view fields
 * are final and non-null.
 */
public abstract class RefundRecordListBinding extends ViewDataBinding {
  /**
   * TabLayout turns a TabItem into a tab rather than keeping it as a child view, so tab selection
   * and tab text are handled through tableLayout.
   */
  @NonNull
  public final TabItem allItem;

  @NonNull
  public final LinearLayout dataNoneLayout;

  @NonNull
  public final TabItem inProgressItem;

  @NonNull
  public final ImageView messageCenterNoneIcon;

  /**
   * A nested binding for the header layout, so its views and setTitleText are reached through this
   * field. The title field of this class is separate from it.
   */
  @NonNull
  public final TitleLayoutBinding receiptTitleList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshViewLayout;

  @NonNull
  public final TextView refundRecordNoneHint;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Assigning this field directly skips whatever setTitle does.
   */
  @Bindable
  public String title;

  /**
   * Stores nine references after the super call. allItem and inProgressItem share a type, so
   * swapping those two arguments would still compile.
   */
  public RefundRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem allItem, LinearLayout dataNoneLayout, TabItem inProgressItem,
      ImageView messageCenterNoneIcon, TitleLayoutBinding receiptTitleList,
      RecyclerView recyclerView, SmartRefreshLayout refreshViewLayout, TextView refundRecordNoneHint,
      TabLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allItem = allItem;
    this.dataNoneLayout = dataNoneLayout;
    this.inProgressItem = inProgressItem;
    this.messageCenterNoneIcon = messageCenterNoneIcon;
    this.receiptTitleList = receiptTitleList;
    this.recyclerView = recyclerView;
    this.refreshViewLayout = refreshViewLayout;
    this.refundRecordNoneHint = refundRecordNoneHint;
    this.tableLayout = tableLayout;
  }

  @Nullable
  public String getTitle() {
    // Null until a title has been set, because the field starts unassigned.
    return title;
  }

  /**
   * The body of this method is in the concrete binding that inflate or bind returns.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static RefundRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add getRoot() to a parent. In that case root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundRecordListBinding>inflateInternal(inflater, R.layout.activity_refund_record_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefundRecordListBinding>inflateInternal(inflater, R.layout.activity_refund_record_list, null, false, component);
  }

  public static RefundRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RefundRecordListBinding)bind(component, view, R.layout.activity_refund_record_list);
  }
}
