/*
 * Gives typed access to the views of the product return application layout and carries one
 * bindable string, the title. The static inflate overloads build the view tree from
 * R.layout.activity_apply_product_return, and the bind overloads wrap a tree that already exists.
 * Both paths run through ViewDataBinding and return a concrete subclass that supplies setTitle.
 * Each view field is final and set once in the constructor, and headerLayout holds a nested
 * binding rather than a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollGridView;

/**
 * Abstract because setTitle has no body here; the inflate and bind factories below return a
 * concrete subclass that provides it.
 */
public abstract class ActivityApplyProductReturnBinding extends ViewDataBinding {
  @NonNull
  public final EditText appliedMoneyEt;

  @NonNull
  public final TextView applyReasonBtn;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final ListView dialogListView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final LinearLayout divideLine;

  @NonNull
  public final TextView editPriceBtn;

  /**
   * Typed as a binding, not a View, so the header's own views are reached as fields of this object
   * rather than through the root view.
   */
  @NonNull
  public final TitleLayoutBinding headerLayout;

  @NonNull
  public final View maskLayer;

  @NonNull
  public final TextView moneyMarkTv;

  @NonNull
  public final NoScrollGridView noScrollGridView;

  @NonNull
  public final LinearLayout reasonDialogLl;

  @NonNull
  public final TextView refondText;

  @NonNull
  public final TextView returnAccountHint;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout submitApplyBtn;

  /**
   * Public backing field for the title. Writing it directly bypasses setTitle, so the work the
   * concrete binding does in that setter is skipped.
   */
  @Bindable
  public String mTitle;

  /**
   * Hands the binding component, the root view and the count of locally observed fields to
   * ViewDataBinding, then stores each view in its final field. Neighbouring parameters often share
   * a type, such as appliedMoneyEt and descriptionEt as EditText or the many TextViews. A swapped
   * argument therefore still compiles but binds a field to the wrong view.
   */
  public ActivityApplyProductReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText appliedMoneyEt, TextView applyReasonBtn, TextView btnText,
      ImageButton closeBtn, EditText descriptionEt, ListView dialogListView, TextView dialogTitleTv,
      LinearLayout divideLine, TextView editPriceBtn, TitleLayoutBinding headerLayout,
      View maskLayer, TextView moneyMarkTv, NoScrollGridView noScrollGridView,
      LinearLayout reasonDialogLl, TextView refondText, TextView returnAccountHint,
      ImageView rightArrow, LinearLayout submitApplyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedMoneyEt = appliedMoneyEt;
    this.applyReasonBtn = applyReasonBtn;
    this.btnText = btnText;
    this.closeBtn = closeBtn;
    this.descriptionEt = descriptionEt;
    this.dialogListView = dialogListView;
    this.dialogTitleTv = dialogTitleTv;
    this.divideLine = divideLine;
    this.editPriceBtn = editPriceBtn;
    this.headerLayout = headerLayout;
    this.maskLayer = maskLayer;
    this.moneyMarkTv = moneyMarkTv;
    this.noScrollGridView = noScrollGridView;
    this.reasonDialogLl = reasonDialogLl;
    this.refondText = refondText;
    this.returnAccountHint = returnAccountHint;
    this.rightArrow = rightArrow;
    this.submitApplyBtn = submitApplyBtn;
  }

  @NonNull
  public static ActivityApplyProductReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component, which stays null until one is
    // set, and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyProductReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root. Otherwise
    // root, if given, only lends its layout parameters to the tree's top view.
    return ViewDataBinding.<ActivityApplyProductReturnBinding>inflateInternal(inflater, R.layout.activity_apply_product_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyProductReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyProductReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false builds the tree detached and without parent layout parameters, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityApplyProductReturnBinding>inflateInternal(inflater, R.layout.activity_apply_product_return, null, false, component);
  }

  public static ActivityApplyProductReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyProductReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was inflated from this layout. The layout id selects which binding
    // class is built, which is why the result can be cast to this type.
    return (ActivityApplyProductReturnBinding)bind(component, view, R.layout.activity_apply_product_return);
  }

  /**
   * The concrete binding implements this, and a null title is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the value last stored in mTitle, or null if nothing has been stored yet.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
