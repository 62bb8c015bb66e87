/*
 * Gives typed access to twenty-six views of activity_product_detail, created either by inflating
 * that layout or by binding a view already inflated from it. The static factories end in the base
 * class's inflateInternal or bind with that layout id. Those without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the overload that takes one, so both
 * styles of call reach the same base-class method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import cn.talvilia.luckypower.R;

/**
 * Typed holder for the views of activity_product_detail, one final field per named view. The
 * concrete subclass supplies setTitle; this class only stores views and reads mTitle back.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Typed as the Banner class from the com.youth.banner library rather than a platform view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buyBtnLl;

  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final TextView deliveryTypeTv;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView inventoryLabel;

  @NonNull
  public final TextView inventoryTv;

  @NonNull
  public final TextView moreLocationTv;

  @NonNull
  public final TextView nowPriceTv;

  @NonNull
  public final LinearLayout nowPriceTvLayout;

  @NonNull
  public final TextView priceConnectMark;

  @NonNull
  public final TextView productDisable;

  @NonNull
  public final TextView productPending;

  @NonNull
  public final TextView productPointTv;

  @NonNull
  public final LinearLayout productPointTvLayout;

  @NonNull
  public final TextView providerAddressTv;

  @NonNull
  public final TextView providerNameTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView soldOut;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @Bindable
  public String mTitle;

  /**
   * Twenty-six views arrive in field order and are stored unchanged; the first three arguments go
   * to the base class. Because every view field is final, this is the only place they are set.
   */
  public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, Banner banner, LinearLayout bottomLayout, TextView buyBtnLl,
      WebView contentWebview, TextView deliveryTypeTv, LinearLayout descriptionLayout,
      TextView descriptionTv, TextView inventoryLabel, TextView inventoryTv,
      TextView moreLocationTv, TextView nowPriceTv, LinearLayout nowPriceTvLayout,
      TextView priceConnectMark, TextView productDisable, TextView productPending,
      TextView productPointTv, LinearLayout productPointTvLayout, TextView providerAddressTv,
      TextView providerNameTv, ScrollView scrollView, LinearLayout shareBtn, TextView soldOut,
      View statusBarView, RelativeLayout titleLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.buyBtnLl = buyBtnLl;
    this.contentWebview = contentWebview;
    this.deliveryTypeTv = deliveryTypeTv;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTv = descriptionTv;
    this.inventoryLabel = inventoryLabel;
    this.inventoryTv = inventoryTv;
    this.moreLocationTv = moreLocationTv;
    this.nowPriceTv = nowPriceTv;
    this.nowPriceTvLayout = nowPriceTvLayout;
    this.priceConnectMark = priceConnectMark;
    this.productDisable = productDisable;
    this.productPending = productPending;
    this.productPointTv = productPointTv;
    this.productPointTvLayout = productPointTvLayout;
    this.providerAddressTv = providerAddressTv;
    this.providerNameTv = providerNameTv;
    this.scrollView = scrollView;
    this.shareBtn = shareBtn;
    this.soldOut = soldOut;
    this.statusBarView = statusBarView;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  /**
   * Being abstract, it lets a caller holding this type set the title only through whichever
   * subclass was created; a direct write to mTitle skips it.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Reads the field as it stands. It is null until something assigns mTitle, since a Java
   * reference field starts as null.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added under root; when false, root only lends
    // layout parameters to the tree's top view.
    return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the top view has no parent and its layout_ attributes are not applied until it
    // is placed in a container.
    return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ProductDetailBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_product_detail.
    return (ProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument inflate, so the returned root view starts without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
