/*
 * Holds the twenty-two final view references of group_charge_station_layout. They include text
 * views for a station's name, address and distance, paired AC and DC count views with their icons,
 * dividers and layouts, discount title and tip text, and the navigation controls. Every field is
 * set once in the constructor and is never reassigned. Instances come from inflate, which builds
 * the layout, or from bind, which wraps an existing root. Both public paths end in ViewDataBinding
 * calls that name this layout resource, with the default component filled in when none is given.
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

public abstract class GroupChargeStationLayoutBinding extends ViewDataBinding {
	@NonNull
	public final TextView acAvailableCount;

	@NonNull
	public final TextView acGunDivide;

	@NonNull
	public final ImageView acGunIcon;

	@NonNull
	public final LinearLayout acGunLayout;

	@NonNull
	public final TextView acTotalCount;

	@NonNull
	public final TextView chargeStationAddress;

	@NonNull
	public final TextView chargeStationName;

	@NonNull
	public final LinearLayout chargerCountLayout;

	@NonNull
	public final TextView dcAvailableCount;

	@NonNull
	public final TextView dcGunDivide;

	@NonNull
	public final ImageView dcGunIcon;

	@NonNull
	public final LinearLayout dcGunLayout;

	@NonNull
	public final TextView dcTotalCount;

	@NonNull
	public final ImageView disclosure;

	@NonNull
	public final RelativeLayout discountInfoLayout;

	@NonNull
	public final TextView discountTips1;

	@NonNull
	public final TextView discountTips2;

	@NonNull
	public final TextView discountTitle;

	@NonNull
	public final TextView distance;

	/**
	 * line is typed as a plain View, so only View methods such as setVisibility apply to it
	 * without a cast.
	 */
	@NonNull
	public final View line;

	@NonNull
	public final LinearLayout linearLayoutNavigation;

	@NonNull
	public final ImageView navigatBtn;

	public GroupChargeStationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView acAvailableCount, TextView acGunDivide, ImageView acGunIcon, LinearLayout acGunLayout,
			TextView acTotalCount, TextView chargeStationAddress, TextView chargeStationName,
			LinearLayout chargerCountLayout, TextView dcAvailableCount, TextView dcGunDivide, ImageView dcGunIcon,
			LinearLayout dcGunLayout, TextView dcTotalCount, ImageView disclosure,
			RelativeLayout discountInfoLayout, TextView discountTips1, TextView discountTips2,
			TextView discountTitle, TextView distance, View line, LinearLayout linearLayoutNavigation,
			ImageView navigatBtn) {
		// The base constructor runs before any field is set, and each argument is then stored as
		// given. Many neighbouring parameters are TextViews, so passing them out of order would
		// compile yet bind, for example, acTotalCount to the view meant for the available count.
		super(_bindingComponent, _root, _localFieldCount);
		this.acAvailableCount = acAvailableCount;
		this.acGunDivide = acGunDivide;
		this.acGunIcon = acGunIcon;
		this.acGunLayout = acGunLayout;
		this.acTotalCount = acTotalCount;
		this.chargeStationAddress = chargeStationAddress;
		this.chargeStationName = chargeStationName;
		this.chargerCountLayout = chargerCountLayout;
		this.dcAvailableCount = dcAvailableCount;
		this.dcGunDivide = dcGunDivide;
		this.dcGunIcon = dcGunIcon;
		this.dcGunLayout = dcGunLayout;
		this.dcTotalCount = dcTotalCount;
		this.disclosure = disclosure;
		this.discountInfoLayout = discountInfoLayout;
		this.discountTips1 = discountTips1;
		this.discountTips2 = discountTips2;
		this.discountTitle = discountTitle;
		this.distance = distance;
		this.line = line;
		this.linearLayoutNavigation = linearLayoutNavigation;
		this.navigatBtn = navigatBtn;
	}

	@NonNull
	public static GroupChargeStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GroupChargeStationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Delegates with the default data binding component, which is null when none is
		// registered.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static GroupChargeStationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.group_charge_station_layout, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static GroupChargeStationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Root is null and attachToRoot is false, so the view is built without a parent.
		// Attributes on its root that need a parent's LayoutParams have no effect until it is
		// added to one.
		return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.group_charge_station_layout, null, false, component);
	}

	public static GroupChargeStationLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GroupChargeStationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// Casts the result to this type, which assumes that view is the root of
		// group_charge_station_layout.
		return (GroupChargeStationLayoutBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.group_charge_station_layout);
	}
}
