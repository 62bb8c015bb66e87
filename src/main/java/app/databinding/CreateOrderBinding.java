/*
 * Exposes the views of the activity_create_order layout as typed final fields, plus one bindable
 * string, title, whose setter a concrete subclass supplies. Instances come either from inflating
 * that layout or from binding a view already inflated from it. Every factory route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads first fill in DataBindingUtil's default component. One included section is exposed as
 * a nested TitleLayoutBinding instead of a plain view. The constructor only stores the references
 * it is given.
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

import cn.talvilia.luckypower.R;
import cn.talvilia.view.AmountView;
import cn.talvilia.view.TextViewDrawable;

public abstract class CreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addCarLayout;

  @NonNull
  public final LinearLayout addExpressDeliveryLayout;

  @NonNull
  public final ImageView addressRightBtn;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView addresseeTv;

  @NonNull
  public final RelativeLayout agentLayout;

  @NonNull
  public final TextView agentNameText;

  /**
   * Declared as the custom AmountView type, so that class's own methods are reachable without a
   * cast.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final TextView availablePoints;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView carDescription;

  @NonNull
  public final LinearLayout contactPhoneLayout;

  /**
   * Typed as the custom TextViewDrawable, as is pickupDistance, so callers get that class's
   * methods directly.
   */
  @NonNull
  public final TextViewDrawable contactPhoneTv;

  @NonNull
  public final TextView countTv;

  /**
   * Despite the Tv suffix this is an EditText, so it holds text the user types rather than a fixed
   * label. Read its content with getText().
   */
  @NonNull
  public final EditText descriptionTv;

  @NonNull
  public final RelativeLayout differenceLayout;

  /**
   * Typed only as View, as is statusBarView, so only generic View calls apply without a cast.
   */
  @NonNull
  public final android.view.View differenceLine;

  @NonNull
  public final LinearLayout expressDeliveryMainLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView pickupAddress;

  @NonNull
  public final TextViewDrawable pickupDistance;

  @NonNull
  public final RelativeLayout pickupMainLayout;

  @NonNull
  public final TextView pickupTitle;

  @NonNull
  public final RelativeLayout pickupTitleLayout;

  @NonNull
  public final TextView plateNumberTv;

  @NonNull
  public final TextView pointsToMoney;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productInventoryCount;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView requiredPayMoney;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView shippingMethod;

  @NonNull
  public final TextView shouldConnectAddMark;

  @NonNull
  public final TextView shouldPointTv;

  @NonNull
  public final TextView shouldPointUnit;

  @NonNull
  public final TextView shouldPriceTv;

  @NonNull
  public final TextView shouldPriceUnit;

  @NonNull
  public final RelativeLayout showExpressDeliveryLayout;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final LinearLayout submitBtnLl;

  /**
   * A nested binding for an included layout. Reach the title section's views through this object's
   * own fields.
   */
  @NonNull
  public final TitleLayoutBinding titleLl;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final RelativeLayout vinLayout;

  @NonNull
  public final TextView vinTv;

  /**
   * Backing field for the bindable title variable. It is public, but assigning it directly skips
   * whatever setTitle does beyond storing the value.
   */
  @Bindable
  public String title;

  /**
   * Parameters follow the field declaration order, so a caller passing these positionally must
   * keep that exact order. _localFieldCount goes to ViewDataBinding to size its table of observed
   * variables.
   */
  public CreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addCarLayout, LinearLayout addExpressDeliveryLayout, ImageView addressRightBtn,
      TextView addressTv, TextView addresseeTv, RelativeLayout agentLayout, TextView agentNameText,
      AmountView amountView, TextView availablePoints, RelativeLayout bottomLayout,
      TextView carDescription, LinearLayout contactPhoneLayout, TextViewDrawable contactPhoneTv,
      TextView countTv, EditText descriptionTv, RelativeLayout differenceLayout,
      android.view.View differenceLine, LinearLayout expressDeliveryMainLayout, TextView phoneTv,
      TextView pickupAddress, TextViewDrawable pickupDistance, RelativeLayout pickupMainLayout,
      TextView pickupTitle, RelativeLayout pickupTitleLayout, TextView plateNumberTv,
      TextView pointsToMoney, ImageView productImage, TextView productInventoryCount,
      TextView productPrice, TextView productTitle, TextView requiredPayMoney, ImageView rightArrow,
      TextView shippingMethod, TextView shouldConnectAddMark, TextView shouldPointTv,
      TextView shouldPointUnit, TextView shouldPriceTv, TextView shouldPriceUnit,
      RelativeLayout showExpressDeliveryLayout, android.view.View statusBarView,
      LinearLayout submitBtnLl, TitleLayoutBinding titleLl, TextView totalPrice,
      RelativeLayout vinLayout, TextView vinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarLayout = addCarLayout;
    this.addExpressDeliveryLayout = addExpressDeliveryLayout;
    this.addressRightBtn = addressRightBtn;
    this.addressTv = addressTv;
    this.addresseeTv = addresseeTv;
    this.agentLayout = agentLayout;
    this.agentNameText = agentNameText;
    this.amountView = amountView;
    this.availablePoints = availablePoints;
    this.bottomLayout = bottomLayout;
    this.carDescription = carDescription;
    this.contactPhoneLayout = contactPhoneLayout;
    this.contactPhoneTv = contactPhoneTv;
    this.countTv = countTv;
    this.descriptionTv = descriptionTv;
    this.differenceLayout = differenceLayout;
    this.differenceLine = differenceLine;
    this.expressDeliveryMainLayout = expressDeliveryMainLayout;
    this.phoneTv = phoneTv;
    this.pickupAddress = pickupAddress;
    this.pickupDistance = pickupDistance;
    this.pickupMainLayout = pickupMainLayout;
    this.pickupTitle = pickupTitle;
    this.pickupTitleLayout = pickupTitleLayout;
    this.plateNumberTv = plateNumberTv;
    this.pointsToMoney = pointsToMoney;
    this.productImage = productImage;
    this.productInventoryCount = productInventoryCount;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.requiredPayMoney = requiredPayMoney;
    this.rightArrow = rightArrow;
    this.shippingMethod = shippingMethod;
    this.shouldConnectAddMark = shouldConnectAddMark;
    this.shouldPointTv = shouldPointTv;
    this.shouldPointUnit = shouldPointUnit;
    this.shouldPriceTv = shouldPriceTv;
    this.shouldPriceUnit = shouldPriceUnit;
    this.showExpressDeliveryLayout = showExpressDeliveryLayout;
    this.statusBarView = statusBarView;
    this.submitBtnLl = submitBtnLl;
    this.titleLl = titleLl;
    this.totalPrice = totalPrice;
    this.vinLayout = vinLayout;
    this.vinTv = vinTv;
  }

  /**
   * getTitle reads the title field, so it reflects calls to this setter only if the implementation
   * writes that field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until something assigns the field, since it has no initializer.
    return title;
  }

  @NonNull
  public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. The returned binding still
    // refers to the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload forwards here with the default component, so this line is the
    // single inflation point for both calls.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout root gets no layout params from a parent here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  public static CreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_create_order layout,
    // since ViewDataBinding.bind resolves the binding from that view and layout id.
    return (CreateOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_create_order);
  }
}
