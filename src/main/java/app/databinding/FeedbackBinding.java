/*
 * Binds the activity_feedback layout: an EditText for content, a RadioGroup with three
 * RadioButtons, a submit Button and a nested TitleLayoutBinding, plus a bindable title that
 * getTitle reads. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_feedback. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). setTitle is abstract, so its behaviour lives in the
 * concrete binding that those calls return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.DashedLineView;

/**
 * View references for activity_feedback. Each is set once in the constructor and is never null, so
 * the layout must contain every one of them. A concrete subclass supplies the title setter.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView feedbackInfoTitle;

  @NonNull
  public final RadioGroup feedbackRadioGroup;

  /**
   * This is a TitleLayoutBinding for an included header, not a plain view. The header's own views
   * and its setTitleText are reached through this reference.
   */
  @NonNull
  public final TitleLayoutBinding feedbackTitle;

  @NonNull
  public final TextView feedbackTypeTitle;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final DashedLineView lineView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RadioButton typeError;

  @NonNull
  public final RadioButton typeHelp;

  @NonNull
  public final RadioButton typeOpinion;

  /**
   * Assigning this field directly skips whatever setTitle does, so use the setter.
   */
  @Bindable
  public String title;

  /**
   * Stores the eleven view and binding references and passes _localFieldCount to ViewDataBinding.
   * The title field stays null until setTitle runs or the field is written directly.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackContent, TextView feedbackInfoTitle, RadioGroup feedbackRadioGroup,
      TitleLayoutBinding feedbackTitle, TextView feedbackTypeTitle, RelativeLayout infoLayout,
      DashedLineView lineView, Button submitBtn, RadioButton typeError, RadioButton typeHelp,
      RadioButton typeOpinion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContent = feedbackContent;
    this.feedbackInfoTitle = feedbackInfoTitle;
    this.feedbackRadioGroup = feedbackRadioGroup;
    this.feedbackTitle = feedbackTitle;
    this.feedbackTypeTitle = feedbackTypeTitle;
    this.infoLayout = infoLayout;
    this.lineView = lineView;
    this.submitBtn = submitBtn;
    this.typeError = typeError;
    this.typeHelp = typeHelp;
    this.typeOpinion = typeOpinion;
  }

  @Nullable
  public String getTitle() {
    // Returns the field as it was last written, so it is null until a title has been set.
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. The
    // binding is returned in either case.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the inflated view has no parent and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for view to belong to this class. That holds when view is
    // the root of an activity_feedback inflation.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
