/*
 * Abstract data-binding class for the comment list screen. It holds final references to the
 * included title binding, the SwipeRefreshView and the ListView, plus the bindable title, whose
 * setter the implementation provides. The static inflate and bind methods all hand over to
 * ViewDataBinding with this layout's id, and the forms without a component use DataBindingUtil's
 * default component.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.SwipeRefreshView;

/**
 * Binding for R.layout.activity_comment_list: the included title layout and the pull-to-refresh view with the comment list inside. The title variable is shown in the included title layout.
 */
public abstract class ActivityCommentListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final SwipeRefreshView swipeRefreshView;

  @NonNull
  public final ListView listView;

  @Bindable
  public String title;

  /**
   * _localFieldCount is how many observables the implementation can watch; the view arguments come
   * from the implementation's slot array.
   */
  public ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding titleLayout, SwipeRefreshView swipeRefreshView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.swipeRefreshView = swipeRefreshView;
    this.listView = listView;
  }

  /**
   * Abstract so that the implementation can record the change and schedule a rebind; writing the
   * title field directly would not update the screen.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns whatever was last set, or null before any setTitle.
    return title;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is inflated detached and the caller adds it where needed.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
  }

  public static ActivityCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_comment_list, since the result is cast to this binding
    // type.
    return (ActivityCommentListBinding) ViewDataBinding.bind(component, view, R.layout.activity_comment_list);
  }
}
