/*
 * Abstract data-binding base for the activity_feedback layout, holding the included title binding
 * and two bindable variables whose setters a concrete subclass supplies. The static inflate and
 * bind factories all pass this layout id to ViewDataBinding, using either the default binding
 * component or a caller-given one.
 */
package cn.talvilia.luckypower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.viewmodel.FeedbackViewModel;

/**
 * Binding for R.layout.activity_feedback: the included title layout, nothing else the first-
 * generation screen reads. The title variable is shown in the included title layout. The view
 * model variable is set through its setter only (it has no variable id).
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding feedbackTitle;

  /**
   * Getters return these fields directly, so each is null until the matching concrete setter
   * stores a value.
   */
  @Bindable
  public String title;

  @Bindable
  public FeedbackViewModel viewModel;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding feedbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final, so the included title binding stays fixed for the life of this
    // binding.
    this.feedbackTitle = feedbackTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads only add the default component and delegate to the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_feedback, since the result is cast to this
    // type.
    return (ActivityFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
