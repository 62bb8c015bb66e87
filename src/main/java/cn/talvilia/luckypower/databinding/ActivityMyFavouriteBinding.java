/*
 * Declares the typed binding for the favourites screen. The list view and the included title
 * layout's binding are fixed fields set once by the constructor, while the title and view model
 * fields hold whatever the concrete binding's setters stored. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with activity_my_favourite, and bind wraps a view that is
 * already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package cn.talvilia.luckypower.databinding;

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
import cn.talvilia.luckypower.viewmodel.MyFavouriteViewModel;

/**
 * Binding for R.layout.activity_my_favourite: the included title layout, the list of favourite
 * stations. The title variable is shown in the included title layout. The view model variable is
 * set through its setter only (it has no variable id).
 */
public abstract class ActivityMyFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  public String title;

  @Bindable
  public MyFavouriteViewModel viewModel;

  /**
   * The concrete binding calls this with views it has already looked up, and passes 1 as the count
   * of observed objects the base class tracks.
   */
  public ActivityMyFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.listView = listView;
  }

  /**
   * Abstract because writing the field is not enough: the concrete setter also marks the title
   * dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable MyFavouriteViewModel viewModel);

  @Nullable
  public MyFavouriteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityMyFavouriteBinding>inflateInternal(inflater, R.layout.activity_my_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMyFavouriteBinding>inflateInternal(inflater, R.layout.activity_my_favourite, null, false, component);
  }

  public static ActivityMyFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The registered mapper picks the concrete binding from the layout id and the view's tag, and
    // the cast gives it back typed.
    return (ActivityMyFavouriteBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_favourite);
  }
}
