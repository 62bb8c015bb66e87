/*
 * Holds direct references to the views of the activity_card_detail layout and one bindable string,
 * title, so callers reach those views without findViewById lookups. An instance comes either from
 * an inflate overload, which builds a new view tree from the layout, or from a bind overload,
 * which wraps a tree already inflated from it. Both paths go through the data binding library with
 * the same layout id, and the resulting views are stored once through the constructor. Reading the
 * title goes straight to the field, while changing it goes through the abstract setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_card_detail layout. It exposes each view with an id as a final field,
 * plus one bindable variable, title. The class is abstract, so instances come only from the
 * static inflate and bind methods below.
 */
public abstract class ActivityCardDetailBinding extends ViewDataBinding {
  /**
   * Assigning this field directly runs no code, so no view refreshes. Set it through setTitle
   * instead.
   */
  @androidx.databinding.Bindable
  public String title;

  @androidx.annotation.NonNull
  public final TextView activityTitle;

  @androidx.annotation.NonNull
  public final ImageView backButton;

  @androidx.annotation.NonNull
  public final TextView cardNumberText;

  @androidx.annotation.NonNull
  public final ImageView nullifiedIcon;

  @androidx.annotation.NonNull
  public final TextView originalValueText;

  @androidx.annotation.NonNull
  public final LinearLayout recordEmptyView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView remainAmountLabel;

  @androidx.annotation.NonNull
  public final TextView remainAmountText;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final View statusBarView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final LinearLayout tabLayoutContainer;

  @androidx.annotation.NonNull
  public final LinearLayout titleLayout;

  @androidx.annotation.NonNull
  public final View topBackgroundIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout topInfoLayout;

  @androidx.annotation.NonNull
  public final TabLayout topTabLayout;

  @androidx.annotation.NonNull
  public final TextView validDateText;

  /**
   * Only a subclass can call this, since the class is abstract; because every view field is final,
   * the views passed here stay fixed for the life of the binding.
   */
  public ActivityCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTitle, ImageView backButton, TextView cardNumberText, ImageView nullifiedIcon,
      TextView originalValueText, LinearLayout recordEmptyView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView remainAmountLabel, TextView remainAmountText,
      LinearLayout rootLayout, NestedScrollView scrollView, View statusBarView, TabLayout tabLayout,
      LinearLayout tabLayoutContainer, LinearLayout titleLayout, View topBackgroundIcon,
      RelativeLayout topInfoLayout, TabLayout topTabLayout, TextView validDateText) {
    // Must come first under Java's rules; ViewDataBinding keeps the component and root view, and
    // _localFieldCount is the number of observable local fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.backButton = backButton;
    this.cardNumberText = cardNumberText;
    this.nullifiedIcon = nullifiedIcon;
    this.originalValueText = originalValueText;
    this.recordEmptyView = recordEmptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.remainAmountLabel = remainAmountLabel;
    this.remainAmountText = remainAmountText;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titleLayout = titleLayout;
    this.topBackgroundIcon = topBackgroundIcon;
    this.topInfoLayout = topInfoLayout;
    this.topTabLayout = topTabLayout;
    this.validDateText = validDateText;
  }

  /**
   * Declared abstract, so the body comes from whichever subclass inflate or bind returns; per the
   * field's rule, this is the call to use when a new title should reach the views.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    // Returns the field as last stored, so a value assigned straight to title shows up here even
    // though no view was refreshed; it is null until something sets it.
    return title;
  }

  @androidx.annotation.NonNull
  public static ActivityCardDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityCardDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_card_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityCardDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is detached and its root gets no parent layout parameters;
    // the caller adds getRoot() to a window or parent itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityCardDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_card_detail, null, false, component);
  }

  public static ActivityCardDetailBinding bind(@androidx.annotation.NonNull View view) {
    // The view should be the root of a tree inflated from activity_card_detail; if the library
    // already bound it, its existing binding is returned rather than a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the library which binding to build for the view, which is why the result
    // can be cast to this class.
    return (ActivityCardDetailBinding) bind(component, view, cn.talvilia.luckypower.R.layout.activity_card_detail);
  }
}
