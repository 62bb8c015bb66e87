/*
 * Exposes the fourteen views of one coupon_list_view_item row as final fields: text views for the
 * name, time, value, unit and labels, plus the layouts and icons around them. A row comes from
 * inflate, which builds the layout and returns the binding, or from bind, which wraps an existing
 * row view. The non-deprecated overloads look up the default data binding component and delegate
 * to the deprecated ones, which call ViewDataBinding with the layout resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CouponListViewItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView couponName;

	@NonNull
	public final TextView couponTime;

	@NonNull
	public final TextView couponValue;

	@NonNull
	public final TextView explainTv;

	@NonNull
	public final RelativeLayout leftPart;

	@NonNull
	public final TextView limitation;

	@NonNull
	public final ImageView openArrowIcon;

	@NonNull
	public final TextView unitLabelTv;

	@NonNull
	public final LinearLayout useBtnLl;

	@NonNull
	public final LinearLayout useExplainBtn;

	@NonNull
	public final TextView useLabelTv;

	@NonNull
	public final ImageView useMarkIv;

	@NonNull
	public final TextView discountTypeTv;

	@NonNull
	public final RelativeLayout valueLayout;

	public CouponListViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView couponName, TextView couponTime, TextView couponValue, TextView explainTv,
			RelativeLayout leftPart, TextView limitation, ImageView openArrowIcon, TextView unitLabelTv,
			LinearLayout useBtnLl, LinearLayout useExplainBtn, TextView useLabelTv, ImageView useMarkIv,
			TextView discountTypeTv, RelativeLayout valueLayout) {
		// The base constructor runs before any field is filled, so the root and local field count
		// are in place first. The view arguments must arrive in the declared order: neighbouring
		// parameters such as couponName, couponTime and couponValue share a type, and a swap would
		// still compile but wire the wrong view.
		super(_bindingComponent, _root, _localFieldCount);
		this.couponName = couponName;
		this.couponTime = couponTime;
		this.couponValue = couponValue;
		this.explainTv = explainTv;
		this.leftPart = leftPart;
		this.limitation = limitation;
		this.openArrowIcon = openArrowIcon;
		this.unitLabelTv = unitLabelTv;
		this.useBtnLl = useBtnLl;
		this.useExplainBtn = useExplainBtn;
		this.useLabelTv = useLabelTv;
		this.useMarkIv = useMarkIv;
		this.discountTypeTv = discountTypeTv;
		this.valueLayout = valueLayout;
	}

	@NonNull
	public static CouponListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CouponListViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Passes on the default component, which is null unless one has been registered with
		// DataBindingUtil.setDefaultComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static CouponListViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only supplies layout parameters and the row stays
		// detached. With true, the row is added to root at once.
		return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.coupon_list_view_item, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static CouponListViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.coupon_list_view_item, null, false, component);
	}

	public static CouponListViewItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CouponListViewItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes that view is the root of a coupon_list_view_item layout.
		return (CouponListViewItemBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.coupon_list_view_item);
	}
}
