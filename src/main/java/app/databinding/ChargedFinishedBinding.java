/*
 * Holds direct references to the views of the activity_charged_finished layout and creates or
 * attaches that layout through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The object these calls return fills all view
 * fields through the constructor and implements setTitle, while getTitle reads the shared mTitle
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.view.NoScrollListView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the activity_charged_finished layout. Each final field is one view from that layout,
 * and mTitle is its only bindable variable. A concrete subclass supplies setTitle.
 */
public abstract class ChargedFinishedBinding extends ViewDataBinding {

  @Bindable
  public String mTitle;

  @NonNull
  public final TextView cashCountTv;

  @NonNull
  public final ImageView cashImage;

  @NonNull
  public final RelativeLayout cashLayout;

  @NonNull
  public final TextView cashRecordTv;

  /**
   * Binding of an included layout rather than a plain view, so the views inside that title bar are
   * reached through this object's own fields.
   */
  @NonNull
  public final TitleLayoutBinding chargerDetailsTitle;

  @NonNull
  public final TextView checkOrderDetailBtn;

  @NonNull
  public final LinearLayout commentBtn;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentSuccessHintLayout;

  @NonNull
  public final TextView couponCountTv;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponRecordTv;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final NoScrollListView listView;

  /**
   * A GifImageView can play an animated GIF, which a plain ImageView cannot.
   */
  @NonNull
  public final GifImageView loadProgress;

  @NonNull
  public final TextView moreCommentTagHint;

  @NonNull
  public final TextView pointCountTv;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final TextView pointRecordTv;

  @NonNull
  public final LinearLayout prizePartLayout;

  @NonNull
  public final LinearLayout remandProductLayout;

  /**
   * The five stars are separate fields, one per position, not a collection, so rating code has to
   * address each one by name.
   */
  @NonNull
  public final ImageView starFiveBtn;

  @NonNull
  public final ImageView starFourBtn;

  @NonNull
  public final ImageView starOneBtn;

  @NonNull
  public final ImageView starThreeBtn;

  @NonNull
  public final ImageView starTwoBtn;

  @NonNull
  public final NoScrollListView summaryTagList;

  @NonNull
  public final RelativeLayout topParkRl;

  /**
   * Receives views already found in the inflated hierarchy. Each one is stored once into its final
   * field, so the references never change for the life of this binding.
   */
  public ChargedFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashCountTv, ImageView cashImage, RelativeLayout cashLayout, TextView cashRecordTv,
      TitleLayoutBinding chargerDetailsTitle, TextView checkOrderDetailBtn, LinearLayout commentBtn,
      EditText commentContent, LinearLayout commentLayout, LinearLayout commentSuccessHintLayout,
      TextView couponCountTv, ImageView couponImage, RelativeLayout couponLayout,
      TextView couponRecordTv, ImageView finishIcon, NoScrollListView listView,
      GifImageView loadProgress, TextView moreCommentTagHint, TextView pointCountTv,
      ImageView pointImage, RelativeLayout pointLayout, TextView pointRecordTv,
      LinearLayout prizePartLayout, LinearLayout remandProductLayout, ImageView starFiveBtn,
      ImageView starFourBtn, ImageView starOneBtn, ImageView starThreeBtn, ImageView starTwoBtn,
      NoScrollListView summaryTagList, RelativeLayout topParkRl) {
    // The super call must come first. _localFieldCount tells ViewDataBinding how many observable
    // local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashCountTv = cashCountTv;
    this.cashImage = cashImage;
    this.cashLayout = cashLayout;
    this.cashRecordTv = cashRecordTv;
    this.chargerDetailsTitle = chargerDetailsTitle;
    this.checkOrderDetailBtn = checkOrderDetailBtn;
    this.commentBtn = commentBtn;
    this.commentContent = commentContent;
    this.commentLayout = commentLayout;
    this.commentSuccessHintLayout = commentSuccessHintLayout;
    this.couponCountTv = couponCountTv;
    this.couponImage = couponImage;
    this.couponLayout = couponLayout;
    this.couponRecordTv = couponRecordTv;
    this.finishIcon = finishIcon;
    this.listView = listView;
    this.loadProgress = loadProgress;
    this.moreCommentTagHint = moreCommentTagHint;
    this.pointCountTv = pointCountTv;
    this.pointImage = pointImage;
    this.pointLayout = pointLayout;
    this.pointRecordTv = pointRecordTv;
    this.prizePartLayout = prizePartLayout;
    this.remandProductLayout = remandProductLayout;
    this.starFiveBtn = starFiveBtn;
    this.starFourBtn = starFourBtn;
    this.starOneBtn = starOneBtn;
    this.starThreeBtn = starThreeBtn;
    this.starTwoBtn = starTwoBtn;
    this.summaryTagList = summaryTagList;
    this.topParkRl = topParkRl;
  }

  /**
   * Implemented by the concrete binding. getTitle only returns the stored mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ChargedFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the returned root is not attached to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargedFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component. root supplies layout params, and
    // attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargedFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_charged_finished and returns its binding, which the
    // generic return type casts to this class.
    return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charged_finished, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargedFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no container layout params are applied and the caller
    // must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charged_finished, null, false, component);
  }

  public static ChargedFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargedFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_charged_finished. The cast assumes
    // the binding created for that layout id is of this class.
    return (ChargedFinishedBinding) ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.activity_charged_finished);
  }
}
