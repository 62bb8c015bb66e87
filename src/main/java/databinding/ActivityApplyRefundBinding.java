/*
 * Gives callers typed access to the refund screen's views and its title. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which picks the binding class for that id
 * and builds the view mapping. The constructor only stores the views handed to it. Callers then
 * read the view fields and change the title through setTitle.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_apply_refund: the included title layout, the amount and
 * description boxes, the refund-all button and the submit button. The title variable is shown in
 * the included title layout.
 */
public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final Button refundAllButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Public for the binding framework. Assigning it directly sets no dirty flag, so the title
   * layout is not refreshed until something else triggers a rebind.
   */
  @Bindable
  public String title;

  /**
   * The views arrive already resolved, in the order the subclass pulls them from its slot array.
   * _localFieldCount is the number of observable fields tracked: one in
   * ActivityApplyRefundBindingImpl.
   */
  public ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, EditText amountEdit, Button refundAllButton,
      EditText descriptionEdit, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.amountEdit = amountEdit;
    this.refundAllButton = refundAllButton;
    this.descriptionEdit = descriptionEdit;
    this.submitButton = submitButton;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the text reaches
   * the title layout on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last value passed to setTitle, or null before the first call.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
   * tree itself.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRefundBinding>inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_apply_refund; the cast relies on that.
   */
  public static ActivityApplyRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyRefundBinding) ViewDataBinding.bind(component, view, R.layout.activity_apply_refund);
  }
}
