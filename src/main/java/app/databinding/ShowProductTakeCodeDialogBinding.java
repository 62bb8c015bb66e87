/*
 * Holds typed references to the views of the show_product_take_code_dialog layout: top and bottom
 * containers, a close icon, a container named checkedButton, the dashed line and the square code
 * image. It declares no bindable variables, only final views set once in the constructor. Every
 * inflate and bind overload resolves to ViewDataBinding with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.DashedLineView;
import cn.talvilia.view.ImageViewSquare;

/**
 * Binds the views of show_product_take_code_dialog. The line view and the code view are
 * cn.talvilia.view types, not platform widgets.
 */
public abstract class ShowProductTakeCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A LinearLayout, not a Button, so it has no Button API, and any click listener must be set on
   * the layout itself.
   */
  @NonNull
  public final LinearLayout checkedButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final DashedLineView lineView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageViewSquare parkingCodeView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Views are assigned by position; checkedBtn becomes checkedButton and parkingCode becomes
   * parkingCodeView.
   */
  public ShowProductTakeCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, LinearLayout checkedBtn, ImageView closeIcon,
      DashedLineView lineView, RelativeLayout mainLayout, ImageViewSquare parkingCode,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.checkedButton = checkedBtn;
    this.closeIcon = closeIcon;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.parkingCodeView = parkingCode;
    this.topLayout = topLayout;
  }

  @Deprecated
  @NonNull
  public static ShowProductTakeCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.show_product_take_code_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShowProductTakeCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned unattached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.show_product_take_code_dialog, null, false, component);
  }

  public static ShowProductTakeCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowProductTakeCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic library result to this binding type.
    return (ShowProductTakeCodeDialogBinding)ViewDataBinding.bind(component, view, R.layout.show_product_take_code_dialog);
  }

  @NonNull
  public static ShowProductTakeCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowProductTakeCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
