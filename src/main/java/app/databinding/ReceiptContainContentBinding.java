/*
 * Gives typed access to the views of activity_receipt_contain_content and holds the bound title
 * String. The view fields are a ListView and the binding of an included title layout. The inflate
 * overloads build a new view tree and bind wraps an existing one. Both paths reach ViewDataBinding
 * with this layout id, using DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the list and the included title of activity_receipt_contain_content, plus the title
 * variable.
 */
public abstract class ReceiptContainContentBinding extends ViewDataBinding {

  @NonNull
  public final ListView containContentListView;

  /**
   * A nested binding object rather than a View; the included title's views are reached through its
   * fields.
   */
  @NonNull
  public final TitleLayoutBinding containContentTitle;

  @Bindable
  public String mTitle;

  /**
   * Stores the two arguments by position. mTitle is left null here.
   */
  public ReceiptContainContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView containContentListView,
      TitleLayoutBinding containContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containContentListView = containContentListView;
    this.containContentTitle = containContentTitle;
  }

  /**
   * mTitle is public, but assigning it directly skips this setter, so change it here.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until setTitle has stored a value.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ReceiptContainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptContainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_contain_content, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptContainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with a null root and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptContainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_contain_content, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_receipt_contain_content.
   */
  public static ReceiptContainContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptContainContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library returns a binding of this class or a subclass.
    return (ReceiptContainContentBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt_contain_content);
  }
}
