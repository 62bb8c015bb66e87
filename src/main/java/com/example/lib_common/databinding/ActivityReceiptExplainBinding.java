/*
 * Gives typed access to the views of the receipt explanation screen, and builds the binding either
 * by inflating its layout or by binding a view that is already inflated. The inflate and bind
 * overloads without a component get the default one from DataBindingUtil. They then call the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The subclass below implements
 * setTitle, which stores the title and schedules a rebind; getTitle only returns the stored field.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.MyGifView;

/**
 * Binding for R.layout.activity_receipt_explain: the included title layout, the web view and the
 * loading indicator over it. The title variable is shown in the included title layout.
 */
public abstract class ActivityReceiptExplainBinding extends ViewDataBinding {
  @NonNull
  public final MyGifView loadingView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final WebView webView;

  /**
   * Holds the last value passed to setTitle. It starts null and reaches the screen only when the
   * next binding pass runs.
   */
  @Bindable
  public String title;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass below
   * passes 1.
   */
  public ActivityReceiptExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, WebView webView, MyGifView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.webView = webView;
    this.loadingView = loadingView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityReceiptExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityReceiptExplainBinding>inflateInternal(inflater, R.layout.activity_receipt_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned without being attached
    // to anything.
    return ViewDataBinding.<ActivityReceiptExplainBinding>inflateInternal(inflater, R.layout.activity_receipt_explain, null, false, component);
  }

  public static ActivityReceiptExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_receipt_explain; the layout id is what
    // selects the binding class.
    return (ActivityReceiptExplainBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt_explain);
  }
}
