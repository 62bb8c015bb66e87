/*
 * Gives typed access to the receipt title detail screen and holds its title and ReceiptTitleModel
 * variables. The generated implementation passes the included title binding and the edit button to
 * the constructor. Callers get instances through the inflate and bind factories, which use
 * R.layout.activity_receipt_title_detail. Both variables live in public bindable fields, but only
 * the abstract setters mark them dirty and schedule a rebind.
 */
package cn.talvilia.personallibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleModel;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_receipt_title_detail: the included title layout, the title name and
 * taxpayer number texts and the edit button. The title variable is shown in the included title
 * layout; the model variable is the ReceiptTitleModel whose name and taxpayer number are shown.
 */
public abstract class ActivityReceiptTitleDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button editButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @Bindable
  public String title;

  /**
   * The implementation reads and watches the name and taxNumber observables of this model on
   * rebind; assigning the field directly sets no dirty bit.
   */
  @Bindable
  public ReceiptTitleModel model;

  /**
   * The implementation passes 3 for _localFieldCount: the title layout plus the two observables of
   * the model.
   */
  public ActivityReceiptTitleDetailBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TitleLayoutBinding titleLayout, Button editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.editButton = editButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Passing null leads the next pass to drop the name and tax number listeners and set both texts
   * to null.
   */
  public abstract void setModel(@Nullable ReceiptTitleModel model);

  @Nullable
  public ReceiptTitleModel getModel() {
    return model;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static ActivityReceiptTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptTitleDetailBinding>inflateInternal(inflater, R.layout.activity_receipt_title_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptTitleDetailBinding>inflateInternal(inflater, R.layout.activity_receipt_title_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ActivityReceiptTitleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptTitleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptTitleDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt_title_detail);
  }
}
