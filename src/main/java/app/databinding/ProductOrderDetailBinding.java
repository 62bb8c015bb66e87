/*
 * Gives typed access to the product order detail screen: address, receiver, provider and install
 * text, the product title, image, count and price or points totals, the order id and times, status
 * text, and action buttons. One instance wraps one inflated activity_product_order_detail tree.
 * Next to the view fields it carries one bindable property, title, which is read through getTitle
 * and written only by a subclass's setTitle. The included title bar appears as a nested
 * TitleLayoutBinding instead of separate views. Instances are created by inflate or bind, and
 * their shorter overloads supply the default data binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the activity_product_order_detail layout to typed view references. The class is abstract:
 * a subclass supplies setTitle and pushes the remark into the views that use it. Field names
 * follow the view ids in the layout, so renaming an id renames the field here.
 */
public abstract class ProductOrderDetailBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout addressLocLayout;

	@NonNull
	public final TextView addressNameTv;

	@NonNull
	public final TextView addressTv;

	@NonNull
	public final LinearLayout applyAmountBtn;

	@NonNull
	public final TextView applyAmountText;

	@NonNull
	public final LinearLayout bottomLayout;

	@NonNull
	public final LinearLayout buyAgainBtn;

	@NonNull
	public final TextView buyCountTv;

	@NonNull
	public final LinearLayout chargerInstallLayout;

	@NonNull
	public final LinearLayout chargerInstallSpace;

	@NonNull
	public final LinearLayout confirmGetGoodsBtn;

	@NonNull
	public final TextView contactPhoneTv;

	@NonNull
	public final LinearLayout contactServiceBtn;

	@NonNull
	public final TextView copyBtn;

	@NonNull
	public final LinearLayout descriptionLayout;

	@NonNull
	public final TextView distanceTv;

	@NonNull
	public final LinearLayout fetchLayout;

	@NonNull
	public final RelativeLayout goPickupListBtn;

	@NonNull
	public final TextView hasChargerTv;

	@NonNull
	public final TextView installAddressTv;

	@NonNull
	public final TextView installDistanceTv;

	/**
	 * leftPart is an ImageView here, so image calls such as setImageResource apply to it directly.
	 */
	@NonNull
	public final ImageView leftPart;

	@NonNull
	public final ImageView locationIcon;

	@NonNull
	public final TextView mobileNumberTv;

	@NonNull
	public final TextView nameTv;

	@NonNull
	public final LinearLayout normalProductLayout;

	@NonNull
	public final TextView operateTextTv;

	@NonNull
	public final TextView orderIdTv;

	@NonNull
	public final TextView orderStatusRemark;

	@NonNull
	public final TextView orderStatusText;

	@NonNull
	public final LinearLayout phoneLayout;

	@NonNull
	public final TextView placeOrderDatetimeTv;

	@NonNull
	public final TextView plateNumberTv;

	@NonNull
	public final TextView pointUnitTv;

	@NonNull
	public final TextView priceConnectMark;

	@NonNull
	public final TextView priceUnitTv;

	@NonNull
	public final LinearLayout productBtn;

	@NonNull
	public final ImageView productImage;

	@NonNull
	public final TextView productTitleTv;

	@NonNull
	public final TextView providerAddressTv;

	@NonNull
	public final TextView providerNameTv;

	@NonNull
	public final TextView receiverAddressTv;

	@NonNull
	public final LinearLayout receiverDevideLine;

	@NonNull
	public final LinearLayout receiverLayout;

	@NonNull
	public final TextView receiverNameTv;

	@NonNull
	public final TextView receiverPhoneTv;

	@NonNull
	public final LinearLayout refondCompletedLayout;

	@NonNull
	public final LinearLayout scanCodeLl;

	@NonNull
	public final TextView sendDatetimeTv;

	/**
	 * statusBarView is a plain View, so only View methods apply to it without a cast.
	 */
	@NonNull
	public final View statusBarView;

	@NonNull
	public final TitleLayoutBinding titleLl;

	@NonNull
	public final TextView totalPointsTv;

	@NonNull
	public final TextView totalPriceTv;

	@NonNull
	public final TextView vinTv;

	/**
	 * Holds the last value passed to setTitle and is null until then. Assigning the field
	 * directly does not touch any view, so go through the setter.
	 */
	@Bindable
	public String title;

	public ProductOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout addressLocLayout, TextView addressNameTv, TextView addressTv, LinearLayout applyAmountBtn,
			TextView applyAmountText, LinearLayout bottomLayout, LinearLayout buyAgainBtn, TextView buyCountTv,
			LinearLayout chargerInstallLayout, LinearLayout chargerInstallSpace, LinearLayout confirmGetGoodsBtn,
			TextView contactPhoneTv, LinearLayout contactServiceBtn, TextView copyBtn,
			LinearLayout descriptionLayout, TextView distanceTv, LinearLayout fetchLayout,
			RelativeLayout goPickupListBtn, TextView hasChargerTv, TextView installAddressTv,
			TextView installDistanceTv, ImageView leftPart, ImageView locationIcon, TextView mobileNumberTv,
			TextView nameTv, LinearLayout normalProductLayout, TextView operateTextTv, TextView orderIdTv,
			TextView orderStatusRemark, TextView orderStatusText, LinearLayout phoneLayout,
			TextView placeOrderDatetimeTv, TextView plateNumberTv, TextView pointUnitTv, TextView priceConnectMark,
			TextView priceUnitTv, LinearLayout productBtn, ImageView productImage, TextView productTitleTv,
			TextView providerAddressTv, TextView providerNameTv, TextView receiverAddressTv,
			LinearLayout receiverDevideLine, LinearLayout receiverLayout, TextView receiverNameTv,
			TextView receiverPhoneTv, LinearLayout refondCompletedLayout, LinearLayout scanCodeLl,
			TextView sendDatetimeTv, View statusBarView, TitleLayoutBinding titleLl, TextView totalPointsTv,
			TextView totalPriceTv, TextView vinTv) {
		// The base constructor takes the root and the number of tracked local fields first. The
		// fifty-four references are then copied in parameter order. Several runs of same-typed
		// parameters, such as the TextViews from orderIdTv to orderStatusText, mean that a swapped
		// argument still compiles, so the order must match the field list exactly.
		super(_bindingComponent, _root, _localFieldCount);
		this.addressLocLayout = addressLocLayout;
		this.addressNameTv = addressNameTv;
		this.addressTv = addressTv;
		this.applyAmountBtn = applyAmountBtn;
		this.applyAmountText = applyAmountText;
		this.bottomLayout = bottomLayout;
		this.buyAgainBtn = buyAgainBtn;
		this.buyCountTv = buyCountTv;
		this.chargerInstallLayout = chargerInstallLayout;
		this.chargerInstallSpace = chargerInstallSpace;
		this.confirmGetGoodsBtn = confirmGetGoodsBtn;
		this.contactPhoneTv = contactPhoneTv;
		this.contactServiceBtn = contactServiceBtn;
		this.copyBtn = copyBtn;
		this.descriptionLayout = descriptionLayout;
		this.distanceTv = distanceTv;
		this.fetchLayout = fetchLayout;
		this.goPickupListBtn = goPickupListBtn;
		this.hasChargerTv = hasChargerTv;
		this.installAddressTv = installAddressTv;
		this.installDistanceTv = installDistanceTv;
		this.leftPart = leftPart;
		this.locationIcon = locationIcon;
		this.mobileNumberTv = mobileNumberTv;
		this.nameTv = nameTv;
		this.normalProductLayout = normalProductLayout;
		this.operateTextTv = operateTextTv;
		this.orderIdTv = orderIdTv;
		this.orderStatusRemark = orderStatusRemark;
		this.orderStatusText = orderStatusText;
		this.phoneLayout = phoneLayout;
		this.placeOrderDatetimeTv = placeOrderDatetimeTv;
		this.plateNumberTv = plateNumberTv;
		this.pointUnitTv = pointUnitTv;
		this.priceConnectMark = priceConnectMark;
		this.priceUnitTv = priceUnitTv;
		this.productBtn = productBtn;
		this.productImage = productImage;
		this.productTitleTv = productTitleTv;
		this.providerAddressTv = providerAddressTv;
		this.providerNameTv = providerNameTv;
		this.receiverAddressTv = receiverAddressTv;
		this.receiverDevideLine = receiverDevideLine;
		this.receiverLayout = receiverLayout;
		this.receiverNameTv = receiverNameTv;
		this.receiverPhoneTv = receiverPhoneTv;
		this.refondCompletedLayout = refondCompletedLayout;
		this.scanCodeLl = scanCodeLl;
		this.sendDatetimeTv = sendDatetimeTv;
		this.statusBarView = statusBarView;
		// titleLl is the included title bar's own binding object, and its views are not duplicated
		// among the fields above.
		this.titleLl = titleLl;
		this.totalPointsTv = totalPointsTv;
		this.totalPriceTv = totalPriceTv;
		this.vinTv = vinTv;
	}

	/**
	 * Implementations must store the value in title so that getTitle returns it. Null
	 * is accepted.
	 */
	public abstract void setTitle(@Nullable String title);

	@Nullable
	public String getTitle() {
		// Only returns the stored field and never reads text back from the views, so text set on a
		// title view directly is not reflected here.
		return title;
	}

	@NonNull
	public static ProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the component overload, which inflates with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Passes on the default component; getDefaultComponent returns null when none has been
		// registered.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// When root is given and attachToRoot is false, root supplies layout parameters only and
		// the tree stays detached. With true, the tree is added to root.
		return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_product_order_detail, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and no attach, which gives a detached root that can later be
		// handed to setContentView or added to a container.
		return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_product_order_detail, null, false, component);
	}

	public static ProductOrderDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ProductOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes that view is the root of an activity_product_order_detail tree.
		return (ProductOrderDetailBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.activity_product_order_detail);
	}
}
