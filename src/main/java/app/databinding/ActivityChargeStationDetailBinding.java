/*
 * Holds references to the views of the activity_charge_station_detail layout, plus one bindable
 * title string, on top of androidx ViewDataBinding. The static inflate methods build the view tree
 * through ViewDataBinding.inflateInternal. The bind methods attach to an existing tree through
 * ViewDataBinding.bind. Both are keyed by R.layout.activity_charge_station_detail, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so a concrete subclass must implement setTitle and pass every view to the
 * constructor, which stores each one in a final field; getTitle and setTitle share the mTitle
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.CustomView;
import cn.talvilia.view.MarqueeTextView;
import cn.talvilia.view.NoPaddingTextView;
import cn.talvilia.view.NoScrollListView;
import cn.talvilia.view.ObservableScrollView;
import cn.talvilia.view.TextViewDrawable;

import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every view field is public and final, so it is set once in the constructor and cannot be
 * reassigned, though the view it points to stays mutable. Fields and constructor parameters are
 * both sorted by name, case-sensitively, so ePriceTv comes before ebagRightIv and pStopInfoTv
 * before priceTv. A new view belongs at the same sorted position in both lists.
 */
public abstract class ActivityChargeStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acIcon;

  @NonNull
  public final NoPaddingTextView acMaxPower;

  @NonNull
  public final TextView addressTv;

  /**
   * Typed as the com.youth.banner Banner, not an ImageView, despite the Iv suffix, so ImageView
   * methods are not available on it.
   */
  @NonNull
  public final Banner advertisementIv;

  /**
   * A RecyclerView, not an image view, despite the name; like any RecyclerView it shows nothing
   * until it has a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView bannerImage;

  @NonNull
  public final LinearLayout besideServiceLl;

  @NonNull
  public final LinearLayout bottomCommunityLayout;

  @NonNull
  public final TextView bottomCommunityPriceTv;

  @NonNull
  public final LinearLayout bottomMemberLayout;

  @NonNull
  public final TextView bottomMemberPriceTv;

  @NonNull
  public final RelativeLayout bottomRl;

  /**
   * This field and the five after it are all NoPaddingTextView, three for AC and three for DC.
   * Code that picks among them must go by name, since the type does not tell them apart.
   */
  @NonNull
  public final NoPaddingTextView chargerStationAcGunAvailable;

  @NonNull
  public final NoPaddingTextView chargerStationAcGunAvailableHint;

  @NonNull
  public final NoPaddingTextView chargerStationAcGunTotal;

  @NonNull
  public final NoPaddingTextView chargerStationDcGunAvailable;

  @NonNull
  public final NoPaddingTextView chargerStationDcGunAvailableHint;

  @NonNull
  public final NoPaddingTextView chargerStationDcGunTotal;

  @NonNull
  public final RelativeLayout chargerStationDetailsTitle;

  @NonNull
  public final LinearLayout chargerStationServiceEmptyLayout;

  @NonNull
  public final LinearLayout chargerStationServiceLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView commentLabelTv;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentTagLayout;

  @NonNull
  public final LinearLayout communityLayout;

  @NonNull
  public final TextView communityPriceTv;

  @NonNull
  public final TextViewDrawable contactNumberTv;

  @NonNull
  public final ImageView couponsRightIv;

  @NonNull
  public final RelativeLayout couponsRl;

  @NonNull
  public final NoPaddingTextView currentPriceTv;

  @NonNull
  public final NoPaddingTextView currentPriceTvPlaceholder;

  @NonNull
  public final TextViewDrawable customCount;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final CustomView customView;

  @NonNull
  public final TextView customViewCount;

  @NonNull
  public final LinearLayout dcGunWillBeFilledCountLayout;

  @NonNull
  public final TextView dcGunWillBeFilledCountText;

  @NonNull
  public final ImageView dcIcon;

  @NonNull
  public final NoPaddingTextView dcMaxPower;

  /**
   * Declared as MarqueeTextView rather than a plain TextView, so the field type has to stay in
   * step with the view class declared in the layout.
   */
  @NonNull
  public final MarqueeTextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout dialogListLl;

  @NonNull
  public final ListView dialogListView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final LinearLayout discountEmptyLayout;

  @NonNull
  public final RelativeLayout discountLayoutLl;

  @NonNull
  public final TextView discountTitleHint;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView ePriceTv;

  @NonNull
  public final ImageView ebagRightIv;

  @NonNull
  public final LinearLayout feeRelativeLayout;

  @NonNull
  public final TextViewDrawable feeTimeTitle;

  @NonNull
  public final TextView feeTimeTv;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextViewDrawable feedbackBtn;

  @NonNull
  public final LinearLayout firstLineLl;

  @NonNull
  public final ImageView groupRightIv;

  @NonNull
  public final RelativeLayout groupRl;

  @NonNull
  public final RelativeLayout gunAcTypeLayout;

  @NonNull
  public final RelativeLayout gunDcTypeLayout;

  @NonNull
  public final LinearLayout gunInfoLayout;

  /**
   * has1image to has4image are four separate ImageView fields with no array form, so code that
   * walks them must name each one.
   */
  @NonNull
  public final ImageView has1image;

  @NonNull
  public final ImageView has2image;

  @NonNull
  public final ImageView has3image;

  @NonNull
  public final ImageView has4image;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final LinearLayout idleFeeLayout;

  @NonNull
  public final LinearLayout idleFeeLine;

  @NonNull
  public final TextView idleParkInfoTv;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final TextView joinMemberBtn;

  /**
   * Declared as NoScrollListView, while dialogListView is a plain ListView; code that needs
   * NoScrollListView methods must go through this field.
   */
  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final RecyclerView listViewStationCommentPreview;

  @NonNull
  public final LinearLayout lockDownProgressLl;

  @NonNull
  public final ImageView lowestMark;

  @NonNull
  public final ImageView mapLocationIv;

  /**
   * Declared as a plain View, so only View methods such as setVisibility or setAlpha are reachable
   * without a cast.
   */
  @NonNull
  public final View maskLayer;

  /**
   * A GifImageView from the android-gif-drawable library, an ImageView subclass that can play GIF
   * drawables.
   */
  @NonNull
  public final GifImageView memberDayMark;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final ImageView memberMark;

  @NonNull
  public final TextView memberPriceTv;

  @NonNull
  public final TextView memberPriceUnitTv;

  @NonNull
  public final ObservableScrollView myScrollview;

  @NonNull
  public final LinearLayout navigatRightLl;

  @NonNull
  public final TextView nextTimePriceDescription;

  @NonNull
  public final TextViewDrawable openTimeTv;

  @NonNull
  public final LinearLayout operatorInfoLayout;

  @NonNull
  public final TextViewDrawable operatorTv;

  @NonNull
  public final LinearLayout otherFeeLayout;

  @NonNull
  public final TextView pStopInfoTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout productRecommendLayout;

  @NonNull
  public final RelativeLayout qrGroupLl;

  @NonNull
  public final LinearLayout rightPartLayout;

  @NonNull
  public final RelativeLayout roadBookLayout;

  @NonNull
  public final LinearLayout scanChargerBtn;

  @NonNull
  public final LinearLayout scrollHeaderLl;

  @NonNull
  public final LinearLayout secondLineLl;

  @NonNull
  public final LinearLayout sendCommentBtn;

  /**
   * service1 to service4 each group an ImageView (iv), a RelativeLayout (layout) and a TextView
   * (tv), so the three fields with the same number belong together.
   */
  @NonNull
  public final ImageView service1iv;

  @NonNull
  public final RelativeLayout service1layout;

  @NonNull
  public final TextView service1tv;

  @NonNull
  public final ImageView service2iv;

  @NonNull
  public final RelativeLayout service2layout;

  @NonNull
  public final TextView service2tv;

  @NonNull
  public final ImageView service3iv;

  @NonNull
  public final RelativeLayout service3layout;

  @NonNull
  public final TextView service3tv;

  @NonNull
  public final ImageView service4iv;

  @NonNull
  public final RelativeLayout service4layout;

  @NonNull
  public final TextView service4tv;

  @NonNull
  public final TextView servicePriceTv;

  /**
   * Despite the name, a LinearLayout, not android.widget.Space, so it can hold children and draw a
   * background.
   */
  @NonNull
  public final LinearLayout space;

  @NonNull
  public final LinearLayout stationCommentEmptyLayout;

  @NonNull
  public final LinearLayout stationCommentMoreLayout;

  @NonNull
  public final ImageView stationFavoriteIcon;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final ImageView stationShareIcon;

  @NonNull
  public final RelativeLayout supportEBagLl;

  /**
   * Tabs 1 to 4 each have a LinearLayout cursor and a TextView label, but only tab 1 also has a
   * container field, tab1Ll.
   */
  @NonNull
  public final LinearLayout tab1Cursor;

  @NonNull
  public final RelativeLayout tab1Ll;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final LinearLayout tab2Cursor;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final LinearLayout tab3Cursor;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final LinearLayout tab4Cursor;

  @NonNull
  public final TextView tab4Tv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final LinearLayout thirdLineLl;

  /**
   * A TextView despite the Ll suffix that the LinearLayout fields carry, so it has no child views.
   */
  @NonNull
  public final TextView viewAllFeeLl;

  @NonNull
  public final ImageView welfareIv;

  /**
   * Public and writable, but a direct write skips setTitle. Whatever that setter does beyond
   * storing the value will not happen on a direct write.
   */
  @Bindable
  public String mTitle;

  /**
   * Reached only through a subclass, since the class is abstract. The three leading arguments go
   * to ViewDataBinding unchanged, and each later parameter maps to the field of the same name.
   * Many neighbouring parameters share a type, such as service1iv and service2iv or the six
   * NoPaddingTextView gun counters. Passing two of them in swapped order therefore still compiles
   * and silently binds the wrong view.
   */
  public ActivityChargeStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView acIcon, NoPaddingTextView acMaxPower, TextView addressTv,
      Banner advertisementIv, RecyclerView bannerImage, LinearLayout besideServiceLl,
      LinearLayout bottomCommunityLayout, TextView bottomCommunityPriceTv,
      LinearLayout bottomMemberLayout, TextView bottomMemberPriceTv, RelativeLayout bottomRl,
      NoPaddingTextView chargerStationAcGunAvailable,
      NoPaddingTextView chargerStationAcGunAvailableHint,
      NoPaddingTextView chargerStationAcGunTotal,
      NoPaddingTextView chargerStationDcGunAvailable,
      NoPaddingTextView chargerStationDcGunAvailableHint,
      NoPaddingTextView chargerStationDcGunTotal,
      RelativeLayout chargerStationDetailsTitle,
      LinearLayout chargerStationServiceEmptyLayout,
      LinearLayout chargerStationServiceLayout,
      ImageButton closeBtn, TextView commentLabelTv, LinearLayout commentLayout,
      LinearLayout commentTagLayout, LinearLayout communityLayout, TextView communityPriceTv,
      TextViewDrawable contactNumberTv, ImageView couponsRightIv, RelativeLayout couponsRl,
      NoPaddingTextView currentPriceTv, NoPaddingTextView currentPriceTvPlaceholder,
      TextViewDrawable customCount,
      LinearLayout customLayout, CustomView customView, TextView customViewCount,
      LinearLayout dcGunWillBeFilledCountLayout,
      TextView dcGunWillBeFilledCountText, ImageView dcIcon, NoPaddingTextView dcMaxPower,
      MarqueeTextView description, LinearLayout descriptionLayout, LinearLayout dialogListLl,
      ListView dialogListView, TextView dialogTitleTv, LinearLayout discountEmptyLayout,
      RelativeLayout discountLayoutLl, TextView discountTitleHint, TextView distanceTv,
      TextView ePriceTv, ImageView ebagRightIv, LinearLayout feeRelativeLayout,
      TextViewDrawable feeTimeTitle,
      TextView feeTimeTv, TextView feeTitle, TextViewDrawable feedbackBtn,
      LinearLayout firstLineLl, ImageView groupRightIv, RelativeLayout groupRl,
      RelativeLayout gunAcTypeLayout, RelativeLayout gunDcTypeLayout, LinearLayout gunInfoLayout,
      ImageView has1image, ImageView has2image, ImageView has3image, ImageView has4image,
      RelativeLayout headerRl, LinearLayout idleFeeLayout, LinearLayout idleFeeLine,
      TextView idleParkInfoTv, TextView insurance, LinearLayout insuranceLayout,
      TextView joinMemberBtn, NoScrollListView listView,
      RecyclerView listViewStationCommentPreview,
      LinearLayout lockDownProgressLl, ImageView lowestMark, ImageView mapLocationIv,
      View maskLayer, GifImageView memberDayMark, LinearLayout memberLayout,
      ImageView memberMark, TextView memberPriceTv, TextView memberPriceUnitTv,
      ObservableScrollView myScrollview, LinearLayout navigatRightLl,
      TextView nextTimePriceDescription,
      TextViewDrawable openTimeTv, LinearLayout operatorInfoLayout, TextViewDrawable operatorTv,
      LinearLayout otherFeeLayout, TextView pStopInfoTv, TextView priceTv,
      LinearLayout productRecommendLayout, RelativeLayout qrGroupLl,
      LinearLayout rightPartLayout, RelativeLayout roadBookLayout,
      LinearLayout scanChargerBtn, LinearLayout scrollHeaderLl, LinearLayout secondLineLl,
      LinearLayout sendCommentBtn, ImageView service1iv, RelativeLayout service1layout,
      TextView service1tv, ImageView service2iv, RelativeLayout service2layout,
      TextView service2tv, ImageView service3iv, RelativeLayout service3layout,
      TextView service3tv, ImageView service4iv, RelativeLayout service4layout,
      TextView service4tv, TextView servicePriceTv, LinearLayout space,
      LinearLayout stationCommentEmptyLayout, LinearLayout stationCommentMoreLayout,
      ImageView stationFavoriteIcon, TextView stationNameTv, ImageView stationShareIcon,
      RelativeLayout supportEBagLl, LinearLayout tab1Cursor, RelativeLayout tab1Ll,
      TextView tab1Tv, LinearLayout tab2Cursor, TextView tab2Tv, LinearLayout tab3Cursor,
      TextView tab3Tv, LinearLayout tab4Cursor, TextView tab4Tv, TextView textTv,
      LinearLayout thirdLineLl, TextView viewAllFeeLl, ImageView welfareIv) {
    // Java requires the super call first, so every view field below is still unassigned while the
    // base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one copies with no checks or defaults, in the same order as the parameter list.
    this.acIcon = acIcon;
    this.acMaxPower = acMaxPower;
    this.addressTv = addressTv;
    this.advertisementIv = advertisementIv;
    this.bannerImage = bannerImage;
    this.besideServiceLl = besideServiceLl;
    this.bottomCommunityLayout = bottomCommunityLayout;
    this.bottomCommunityPriceTv = bottomCommunityPriceTv;
    this.bottomMemberLayout = bottomMemberLayout;
    this.bottomMemberPriceTv = bottomMemberPriceTv;
    this.bottomRl = bottomRl;
    this.chargerStationAcGunAvailable = chargerStationAcGunAvailable;
    this.chargerStationAcGunAvailableHint = chargerStationAcGunAvailableHint;
    this.chargerStationAcGunTotal = chargerStationAcGunTotal;
    this.chargerStationDcGunAvailable = chargerStationDcGunAvailable;
    this.chargerStationDcGunAvailableHint = chargerStationDcGunAvailableHint;
    this.chargerStationDcGunTotal = chargerStationDcGunTotal;
    this.chargerStationDetailsTitle = chargerStationDetailsTitle;
    this.chargerStationServiceEmptyLayout = chargerStationServiceEmptyLayout;
    this.chargerStationServiceLayout = chargerStationServiceLayout;
    this.closeBtn = closeBtn;
    this.commentLabelTv = commentLabelTv;
    this.commentLayout = commentLayout;
    this.commentTagLayout = commentTagLayout;
    this.communityLayout = communityLayout;
    this.communityPriceTv = communityPriceTv;
    this.contactNumberTv = contactNumberTv;
    this.couponsRightIv = couponsRightIv;
    this.couponsRl = couponsRl;
    this.currentPriceTv = currentPriceTv;
    this.currentPriceTvPlaceholder = currentPriceTvPlaceholder;
    this.customCount = customCount;
    this.customLayout = customLayout;
    this.customView = customView;
    this.customViewCount = customViewCount;
    this.dcGunWillBeFilledCountLayout = dcGunWillBeFilledCountLayout;
    this.dcGunWillBeFilledCountText = dcGunWillBeFilledCountText;
    this.dcIcon = dcIcon;
    this.dcMaxPower = dcMaxPower;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.dialogListLl = dialogListLl;
    this.dialogListView = dialogListView;
    this.dialogTitleTv = dialogTitleTv;
    this.discountEmptyLayout = discountEmptyLayout;
    this.discountLayoutLl = discountLayoutLl;
    this.discountTitleHint = discountTitleHint;
    this.distanceTv = distanceTv;
    this.ePriceTv = ePriceTv;
    this.ebagRightIv = ebagRightIv;
    this.feeRelativeLayout = feeRelativeLayout;
    this.feeTimeTitle = feeTimeTitle;
    this.feeTimeTv = feeTimeTv;
    this.feeTitle = feeTitle;
    this.feedbackBtn = feedbackBtn;
    this.firstLineLl = firstLineLl;
    this.groupRightIv = groupRightIv;
    this.groupRl = groupRl;
    this.gunAcTypeLayout = gunAcTypeLayout;
    this.gunDcTypeLayout = gunDcTypeLayout;
    this.gunInfoLayout = gunInfoLayout;
    this.has1image = has1image;
    this.has2image = has2image;
    this.has3image = has3image;
    this.has4image = has4image;
    this.headerRl = headerRl;
    this.idleFeeLayout = idleFeeLayout;
    this.idleFeeLine = idleFeeLine;
    this.idleParkInfoTv = idleParkInfoTv;
    this.insurance = insurance;
    this.insuranceLayout = insuranceLayout;
    this.joinMemberBtn = joinMemberBtn;
    this.listView = listView;
    this.listViewStationCommentPreview = listViewStationCommentPreview;
    this.lockDownProgressLl = lockDownProgressLl;
    this.lowestMark = lowestMark;
    this.mapLocationIv = mapLocationIv;
    this.maskLayer = maskLayer;
    this.memberDayMark = memberDayMark;
    this.memberLayout = memberLayout;
    this.memberMark = memberMark;
    this.memberPriceTv = memberPriceTv;
    this.memberPriceUnitTv = memberPriceUnitTv;
    this.myScrollview = myScrollview;
    this.navigatRightLl = navigatRightLl;
    this.nextTimePriceDescription = nextTimePriceDescription;
    this.openTimeTv = openTimeTv;
    this.operatorInfoLayout = operatorInfoLayout;
    this.operatorTv = operatorTv;
    this.otherFeeLayout = otherFeeLayout;
    this.pStopInfoTv = pStopInfoTv;
    this.priceTv = priceTv;
    this.productRecommendLayout = productRecommendLayout;
    this.qrGroupLl = qrGroupLl;
    this.rightPartLayout = rightPartLayout;
    this.roadBookLayout = roadBookLayout;
    this.scanChargerBtn = scanChargerBtn;
    this.scrollHeaderLl = scrollHeaderLl;
    this.secondLineLl = secondLineLl;
    this.sendCommentBtn = sendCommentBtn;
    this.service1iv = service1iv;
    this.service1layout = service1layout;
    this.service1tv = service1tv;
    this.service2iv = service2iv;
    this.service2layout = service2layout;
    this.service2tv = service2tv;
    this.service3iv = service3iv;
    this.service3layout = service3layout;
    this.service3tv = service3tv;
    this.service4iv = service4iv;
    this.service4layout = service4layout;
    this.service4tv = service4tv;
    this.servicePriceTv = servicePriceTv;
    this.space = space;
    this.stationCommentEmptyLayout = stationCommentEmptyLayout;
    this.stationCommentMoreLayout = stationCommentMoreLayout;
    this.stationFavoriteIcon = stationFavoriteIcon;
    this.stationNameTv = stationNameTv;
    this.stationShareIcon = stationShareIcon;
    this.supportEBagLl = supportEBagLl;
    this.tab1Cursor = tab1Cursor;
    this.tab1Ll = tab1Ll;
    this.tab1Tv = tab1Tv;
    this.tab2Cursor = tab2Cursor;
    this.tab2Tv = tab2Tv;
    this.tab3Cursor = tab3Cursor;
    this.tab3Tv = tab3Tv;
    this.tab4Cursor = tab4Cursor;
    this.tab4Tv = tab4Tv;
    this.textTv = textTv;
    this.thirdLineLl = thirdLineLl;
    this.viewAllFeeLl = viewAllFeeLl;
    this.welfareIv = welfareIv;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. With a non-null root and
   * attachToRoot false, the inflated tree takes its layout params from root without being added to
   * it. With attachToRoot true, it is also added to root.
   */
  @NonNull
  public static ActivityChargeStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_charge_station_detail through ViewDataBinding.inflateInternal. The
   * component argument is the DataBindingComponent that supplies instance binding adapters. The
   * three-argument form routes here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityChargeStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeStationDetailBinding>inflateInternal(inflater, R.layout.activity_charge_station_detail, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent: root is null and attachToRoot false. The layout_ attributes
   * on the layout's top element therefore have no parent to apply against, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ActivityChargeStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Matches the four-argument form with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static ActivityChargeStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeStationDetailBinding>inflateInternal(inflater, R.layout.activity_charge_station_detail, null, false, component);
  }

  public static ActivityChargeStationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeStationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; a result of another binding
    // class would throw ClassCastException here.
    return (ActivityChargeStationDetailBinding)bind(component, view, R.layout.activity_charge_station_detail);
  }

  /**
   * getTitle reads mTitle directly. An implementation that does not write that field
   * leaves the getter returning a stale value.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns whatever is in mTitle, whether written by the subclass's setTitle or directly. Before
   * any write it is null, the default for a String field.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
