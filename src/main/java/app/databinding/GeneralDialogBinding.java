/*
 * Gives typed access to the message text, icon and finish button of general_dialog_layout.
 * Instances come from inflating that layout or from bind on an existing view. The overloads that
 * omit a component plug in DataBindingUtil's default one and delegate to the deprecated overloads,
 * which call ViewDataBinding with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class GeneralDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContext;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final Button finish;

  public GeneralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogContext, ImageView dialogIcon, Button finish) {
    // Stores the three views after the base constructor has registered the root view. The fields
    // are final, so the binding keeps these exact views for its lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContext = dialogContext;
    this.dialogIcon = dialogIcon;
    this.finish = finish;
  }

  @NonNull
  public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root element's layout parameters are ignored and
    // the returned root is not yet in any hierarchy.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.general_dialog_layout, null, false, component);
  }

  @NonNull
  public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the views are added to root at once. If false, root only supplies
    // layout parameters, and a null root means they are ignored.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.general_dialog_layout, root, attachToRoot, component);
  }

  public static GeneralDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view resolves to a different binding class.
    return (GeneralDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.general_dialog_layout);
  }
}
