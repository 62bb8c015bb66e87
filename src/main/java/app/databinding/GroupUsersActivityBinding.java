/*
 * Wraps the activity_group_users layout with typed fields, plus a bindable title string. The
 * fields cover two TextViews, a RelativeLayout, two LinearLayouts, a NoScrollListView and a nested
 * TitleLayoutBinding. The inflate overloads create the tree from that layout through
 * ViewDataBinding.inflateInternal. bind instead wraps a tree that already exists. When no
 * component is passed, DataBindingUtil's default component is fetched and handed to the overload
 * that takes one. The title is read straight from the field, and setTitle is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollListView;

public abstract class GroupUsersActivityBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @NonNull
  public final TextView applyRecordTitle;

  @NonNull
  public final RelativeLayout groupTopLayout;

  @NonNull
  public final NoScrollListView groupUserListView;

  @NonNull
  public final TitleLayoutBinding groupUserTitle;

  @NonNull
  public final TextView recordInfoLayout;

  @NonNull
  public final LinearLayout recordNoneLayout;

  @NonNull
  public final LinearLayout requestBtn;

  /**
   * Arguments are assigned by position. applyRecordTitle and recordInfoLayout are both TextViews,
   * and recordNoneLayout and requestBtn are both LinearLayouts, so a swapped pair in a call still
   * compiles.
   */
  public GroupUsersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyRecordTitle, RelativeLayout groupTopLayout,
      NoScrollListView groupUserListView, TitleLayoutBinding groupUserTitle,
      TextView recordInfoLayout, LinearLayout recordNoneLayout, LinearLayout requestBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyRecordTitle = applyRecordTitle;
    this.groupTopLayout = groupTopLayout;
    this.groupUserListView = groupUserListView;
    this.groupUserTitle = groupUserTitle;
    this.recordInfoLayout = recordInfoLayout;
    this.recordNoneLayout = recordNoneLayout;
    this.requestBtn = requestBtn;
  }

  @NonNull
  public static GroupUsersActivityBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component, which is null if none was set, and forwards it
    // to the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupUsersActivityBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_users, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupUsersActivityBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_users, null, false, component);
  }

  @NonNull
  public static GroupUsersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GroupUsersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupUsersActivityBinding bind(@NonNull View view, 
      @Nullable Object component) {
    // Binds against the existing view rather than inflating, so the view must be the root of a
    // tree inflated from activity_group_users.
    return (GroupUsersActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_group_users);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);
}
