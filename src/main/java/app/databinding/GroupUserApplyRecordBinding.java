/*
 * Binds the activity_group_user_apply_record layout, which holds a title section, a ListView of
 * users and a layout for the no-records case, together with a bindable title string. The inflate
 * and bind overloads all resolve to the ViewDataBinding base methods with this one layout id,
 * filling the final fields once through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public abstract class GroupUserApplyRecordBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  /**
   * Unlike the view fields, this is a binding object for the title section, so its own views are
   * reached through it.
   */
  @NonNull
  public final TitleLayoutBinding applyRecordTitle;

  @NonNull
  public final ListView groupUserList;

  @NonNull
  public final LinearLayout recordNoneLayout;

  /**
   * groupUserListView is stored in groupUserList; the argument order must match the order of the
   * fields it fills.
   */
  public GroupUserApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding applyRecordTitle, ListView groupUserListView, LinearLayout recordNoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyRecordTitle = applyRecordTitle;
    this.groupUserList = groupUserListView;
    this.recordNoneLayout = recordNoneLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static GroupUserApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupUserApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) adds the default component and reaches
    // inflateInternal with parent and false, so the layout is not attached to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupUserApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_user_apply_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupUserApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, nothing is attached; the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_user_apply_record, null, false, component);
  }

  public static GroupUserApplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupUserApplyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds as this type only when the view is the root of activity_group_user_apply_record.
    return (GroupUserApplyRecordBinding)bind(component, view, R.layout.activity_group_user_apply_record);
  }
}
