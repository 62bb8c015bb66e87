/*
 * Gives a fragment typed references to every view of the fragment_index_page layout, so none has
 * to be looked up by id. The inflate overloads create that view tree and the bind overloads wrap
 * one that already exists, with either the default or a given binding component. Unlike the
 * screens with a title, it declares no bindable variable and no abstract setter, so it only
 * carries view references. Many views come in pairs under one role name: one is plain and the
 * other has a top prefix or a trailing 1. Nothing in this class links the two halves of a pair, so
 * keeping them in step falls to the code that uses the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.AutoHeightViewPager;
import cn.talvilia.view.NoScrollGridView;
import cn.talvilia.view.NoScrollListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * 首页-map
 */
public abstract class FragmentIndexPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellingTopView;

  /**
   * GifImageView extends ImageView, so the usual ImageView calls work on it alongside its animated
   * GIF support.
   */
  @NonNull
  public final GifImageView chargingMarkGif;

  @NonNull
  public final LinearLayout chargingMarkLayout;

  @NonNull
  public final RelativeLayout chargingRl;

  @NonNull
  public final AutoHeightViewPager chargingViewPager;

  /**
   * Twin of topDcCb. They are two separate CheckBox objects, so checking one leaves the other
   * unchanged unless the caller copies the state across.
   */
  @NonNull
  public final CheckBox dcCb;

  @NonNull
  public final LinearLayout deleteBtn;

  /**
   * A field distinct from deleteBtn, holding its own view; a listener set on one is not shared
   * with the other.
   */
  @NonNull
  public final LinearLayout deleteBtn1;

  /**
   * Typed as the library's Banner view, so its own methods are available without a cast.
   */
  @NonNull
  public final Banner detailBanner;

  @NonNull
  public final ImageView iRedIv;

  @NonNull
  public final ImageView imageViewFilterArrow;

  @NonNull
  public final ImageView imageViewSortArrow;

  @NonNull
  public final LinearLayout indexDataNoneLl;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout insideParentView;

  /**
   * Pairs with topFilter, just as linearLayoutSortFilter pairs with topSortFilter. The arrow and
   * text fields pair with their top counterparts in the same way, and visibility or text set on
   * one view of a pair is not mirrored to the other.
   */
  @NonNull
  public final LinearLayout linearLayoutFilter;

  @NonNull
  public final LinearLayout linearLayoutSortFilter;

  @NonNull
  public final LinearLayout locationNotOpenLl;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapLabel;

  @NonNull
  public final View maskLayer;

  /**
   * Same pairing as dcCb, here with topMemCb. socialCb and parkingDiscountCb likewise have their
   * own top twins.
   */
  @NonNull
  public final CheckBox memCb;

  @NonNull
  public final NoScrollGridView noScrollGridView;

  @NonNull
  public final TextView openLocationTv;

  @NonNull
  public final CheckBox parkingDiscountCb;

  @NonNull
  public final RelativeLayout parkingFeeLayout;

  @NonNull
  public final LinearLayout payOrderBtn;

  /**
   * This class attaches no refresh listener, so the pull-to-refresh callbacks must be registered
   * by the caller on this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshViewLayout;

  @NonNull
  public final LinearLayout rlInsideFixed;

  /**
   * AndroidX NestedScrollView, which can scroll together with nested-scrolling children and
   * parents.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final LinearLayout searchHintLayout;

  @NonNull
  public final RelativeLayout searchKeyLayout;

  /**
   * Second copy of searchKeyLayout, with searchKeyText1 as its own text view. Updating
   * searchKeyText does not change searchKeyText1.
   */
  @NonNull
  public final RelativeLayout searchKeyLayout1;

  @NonNull
  public final TextView searchKeyText;

  @NonNull
  public final TextView searchKeyText1;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final CheckBox socialCb;

  @NonNull
  public final NoScrollListView stationListview;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textViewFilterText;

  @NonNull
  public final TextView textViewSortText;

  @NonNull
  public final LinearLayout topBannerLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final CheckBox topDcCb;

  @NonNull
  public final LinearLayout topFilter;

  @NonNull
  public final ImageView topFilterArrow;

  @NonNull
  public final TextView topFilterText;

  @NonNull
  public final LinearLayout topMapBtn;

  @NonNull
  public final CheckBox topMemCb;

  @NonNull
  public final CheckBox topParkingDiscountCb;

  @NonNull
  public final CheckBox topSocialCb;

  @NonNull
  public final ImageView topSortArrow;

  @NonNull
  public final LinearLayout topSortFilter;

  @NonNull
  public final TextView topSortText;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then copies every view
   * into its final field. The parameters follow field-name order, and eight of them are CheckBox.
   * A newly added view must go to the matching position, because a misplaced argument of the same
   * type compiles and binds the wrong view.
   */
  public FragmentIndexPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellingTopView, GifImageView chargingMarkGif,
      LinearLayout chargingMarkLayout, RelativeLayout chargingRl,
      AutoHeightViewPager chargingViewPager, CheckBox dcCb, LinearLayout deleteBtn,
      LinearLayout deleteBtn1, Banner detailBanner, ImageView iRedIv,
      ImageView imageViewFilterArrow, ImageView imageViewSortArrow, LinearLayout indexDataNoneLl,
      LinearLayout indicator, LinearLayout insideParentView, LinearLayout linearLayoutFilter,
      LinearLayout linearLayoutSortFilter, LinearLayout locationNotOpenLl, ImageView mapIcon,
      TextView mapLabel, View maskLayer, CheckBox memCb, NoScrollGridView noScrollGridView,
      TextView openLocationTv, CheckBox parkingDiscountCb, RelativeLayout parkingFeeLayout,
      LinearLayout payOrderBtn, SmartRefreshLayout refreshViewLayout, LinearLayout rlInsideFixed,
      NestedScrollView scrollView, TextView searchEdit, LinearLayout searchHintLayout,
      RelativeLayout searchKeyLayout, RelativeLayout searchKeyLayout1, TextView searchKeyText,
      TextView searchKeyText1, LinearLayout searchLayout, LinearLayout searchLl, CheckBox socialCb,
      NoScrollListView stationListview, View statusBarView, TextView textViewFilterText,
      TextView textViewSortText, LinearLayout topBannerLayout, RelativeLayout topBarLayout,
      ImageView topBgIv, CheckBox topDcCb, LinearLayout topFilter, ImageView topFilterArrow,
      TextView topFilterText, LinearLayout topMapBtn, CheckBox topMemCb,
      CheckBox topParkingDiscountCb, CheckBox topSocialCb, ImageView topSortArrow,
      LinearLayout topSortFilter, TextView topSortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellingTopView = cellingTopView;
    this.chargingMarkGif = chargingMarkGif;
    this.chargingMarkLayout = chargingMarkLayout;
    this.chargingRl = chargingRl;
    this.chargingViewPager = chargingViewPager;
    this.dcCb = dcCb;
    this.deleteBtn = deleteBtn;
    this.deleteBtn1 = deleteBtn1;
    this.detailBanner = detailBanner;
    this.iRedIv = iRedIv;
    this.imageViewFilterArrow = imageViewFilterArrow;
    this.imageViewSortArrow = imageViewSortArrow;
    this.indexDataNoneLl = indexDataNoneLl;
    this.indicator = indicator;
    this.insideParentView = insideParentView;
    this.linearLayoutFilter = linearLayoutFilter;
    this.linearLayoutSortFilter = linearLayoutSortFilter;
    this.locationNotOpenLl = locationNotOpenLl;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.maskLayer = maskLayer;
    this.memCb = memCb;
    this.noScrollGridView = noScrollGridView;
    this.openLocationTv = openLocationTv;
    this.parkingDiscountCb = parkingDiscountCb;
    this.parkingFeeLayout = parkingFeeLayout;
    this.payOrderBtn = payOrderBtn;
    this.refreshViewLayout = refreshViewLayout;
    this.rlInsideFixed = rlInsideFixed;
    this.scrollView = scrollView;
    this.searchEdit = searchEdit;
    this.searchHintLayout = searchHintLayout;
    this.searchKeyLayout = searchKeyLayout;
    this.searchKeyLayout1 = searchKeyLayout1;
    this.searchKeyText = searchKeyText;
    this.searchKeyText1 = searchKeyText1;
    this.searchLayout = searchLayout;
    this.searchLl = searchLl;
    this.socialCb = socialCb;
    this.stationListview = stationListview;
    this.statusBarView = statusBarView;
    this.textViewFilterText = textViewFilterText;
    this.textViewSortText = textViewSortText;
    this.topBannerLayout = topBannerLayout;
    this.topBarLayout = topBarLayout;
    this.topBgIv = topBgIv;
    this.topDcCb = topDcCb;
    this.topFilter = topFilter;
    this.topFilterArrow = topFilterArrow;
    this.topFilterText = topFilterText;
    this.topMapBtn = topMapBtn;
    this.topMemCb = topMemCb;
    this.topParkingDiscountCb = topParkingDiscountCb;
    this.topSocialCb = topSocialCb;
    this.topSortArrow = topSortArrow;
    this.topSortFilter = topSortFilter;
    this.topSortText = topSortText;
  }

  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one has been set, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The views are built from R.layout.fragment_index_page. attachToRoot true with a non-null
    // root adds the tree to that root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentIndexPageBinding>inflateInternal(inflater, R.layout.fragment_index_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout parameters, so the fragment must place getRoot()
    // into a container itself.
    return ViewDataBinding.<FragmentIndexPageBinding>inflateInternal(inflater, R.layout.fragment_index_page, null, false, component);
  }

  public static FragmentIndexPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout. The layout id chooses the binding class,
    // which makes the cast to this type hold.
    return (FragmentIndexPageBinding)bind(component, view, R.layout.fragment_index_page);
  }
}
