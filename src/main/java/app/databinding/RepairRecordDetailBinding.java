/*
 * Declares the views of the repair record detail screen and its bindable title for a concrete
 * subclass to fill. The static inflate and bind methods reach ViewDataBinding with the
 * activity_repair_record_detail layout. ViewDataBinding maps the views and builds the subclass,
 * whose constructor hands them to this one to be stored in final fields. Only the title is a
 * binding variable, and its setter is left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollGridView;

/**
 * Binding for R.layout.activity_repair_record_detail: the included title layout, the repair
 * record fields, its pictures and the pending, passed and done steps. The title variable is shown
 * in the included title layout.
 */
public abstract class RepairRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The pending, passed and done steps each have an indicator image, a title text and a time text.
   */
  @NonNull
  public final ImageView doneIndicator;

  @NonNull
  public final TextView doneTimeText;

  @NonNull
  public final TextView doneTitleText;

  @NonNull
  public final ImageView passedIndicator;

  @NonNull
  public final TextView passedTimeText;

  @NonNull
  public final TextView passedTitleText;

  @NonNull
  public final ImageView pendingIndicator;

  @NonNull
  public final TextView pendingTimeText;

  @NonNull
  public final TextView pendingTitleText;

  /**
   * The subclass casts slot 9 to this type, so the layout must hold a NoScrollGridView under
   * picture_grid_view.
   */
  @NonNull
  public final NoScrollGridView pictureGridView;

  @NonNull
  public final TextView pileNameText;

  @NonNull
  public final TextView processNumberText;

  @NonNull
  public final TextView providerNameText;

  @NonNull
  public final TextView stationNameText;

  /**
   * Child binding of the included title layout. The subclass writes title into it and runs its
   * bindings.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout transitionDescLayout;

  @NonNull
  public final TextView transitionDescText;

  /**
   * Set through setTitle, which reports changes under property id 3.
   */
  @Bindable
  public String title;

  /**
   * Parameter order follows slots 1 to 20 of the subclass's binding array, so reordering breaks
   * its casts.
   */
  public RepairRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, TextView processNumberText, TextView createdAtText,
      TextView stationNameText, TextView pileNameText, TextView providerNameText,
      TextView addressText, TextView descriptionText, NoScrollGridView pictureGridView,
      ImageView pendingIndicator, TextView pendingTitleText, TextView pendingTimeText,
      ImageView passedIndicator, TextView passedTitleText, TextView passedTimeText,
      ImageView doneIndicator, TextView doneTitleText, TextView doneTimeText,
      LinearLayout transitionDescLayout, TextView transitionDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.processNumberText = processNumberText;
    this.createdAtText = createdAtText;
    this.stationNameText = stationNameText;
    this.pileNameText = pileNameText;
    this.providerNameText = providerNameText;
    this.addressText = addressText;
    this.descriptionText = descriptionText;
    this.pictureGridView = pictureGridView;
    this.pendingIndicator = pendingIndicator;
    this.pendingTitleText = pendingTitleText;
    this.pendingTimeText = pendingTimeText;
    this.passedIndicator = passedIndicator;
    this.passedTitleText = passedTitleText;
    this.passedTimeText = passedTimeText;
    this.doneIndicator = doneIndicator;
    this.doneTitleText = doneTitleText;
    this.doneTimeText = doneTimeText;
    this.transitionDescLayout = transitionDescLayout;
    this.transitionDescText = transitionDescText;
  }

  /**
   * The subclass stores the value, marks bit 0x2 dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until a title is set.
    return title;
  }

  @NonNull
  public static RepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only for layout params.
    return ViewDataBinding.<RepairRecordDetailBinding>inflateInternal(inflater, R.layout.activity_repair_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<RepairRecordDetailBinding>inflateInternal(inflater, R.layout.activity_repair_record_detail, null, false, component);
  }

  public static RepairRecordDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RepairRecordDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_repair_record_detail);
  }
}
