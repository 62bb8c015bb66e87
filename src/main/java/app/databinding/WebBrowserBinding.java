/*
 * Holds typed references to the views of activity_web_browser: a nested title binding, a
 * ProgressBar, a WebView, a share layout and a RelativeLayout. Callers create an instance with the
 * static inflate or bind methods. The short overloads supply DataBindingUtil's default component
 * and forward to deprecated overloads, which call ViewDataBinding with the layout id. Only the
 * title is declared bindable, and it goes through an abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Holds the views of activity_web_browser plus the bindable title string. setTitle is left to a
 * concrete subclass.
 */
public abstract class WebBrowserBinding extends ViewDataBinding {
  /**
   * Typed as TitleLayoutBinding rather than as a view, so the header's views are reached through
   * it.
   */
  @NonNull
  public final TitleLayoutBinding headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A view from the layout that was passed to the constructor. Nothing in this class ties it to
   * the _root argument given to the base class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final WebView webview;

  /**
   * Public and mutable. getTitle returns exactly this field, null included.
   */
  @Bindable
  public String title;

  public WebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding headerLayout, ProgressBar progressBar, RelativeLayout rootView,
      LinearLayout shareBtn, WebView webview) {
    // The base constructor receives _root. The five layout views are then assigned in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.webview = webview;
  }

  /**
   * A direct write to the public title field does not call this method.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in R.layout.activity_web_browser.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_browser, null, false, component);
  }

  public static WebBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_web_browser for the cast to hold.
    return (WebBrowserBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_browser);
  }
}
