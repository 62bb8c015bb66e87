/*
 * Binds activity_setting to eleven final fields and one bindable title string. The fields are the
 * settings rows, a multi-charging switch, a sign-out button and the included title bar as a
 * TitleLayoutBinding. The view fields are fixed at construction, while title is written only
 * through the abstract setTitle and read back with getTitle. Instances are made by inflate, which
 * builds the layout, or by bind, which wraps an existing root. The shorter overloads add the
 * default data binding component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class SettingBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout aboutAppLayout;

	@NonNull
	public final RelativeLayout disableAccountLayout;

	@NonNull
	public final RelativeLayout multChargingSetting;

	/**
	 * This is the framework android.widget.Switch, so its API is the platform widget's: for
	 * example, isChecked and setOnCheckedChangeListener.
	 */
	@NonNull
	public final Switch multChargingSwitch;

	@NonNull
	public final RelativeLayout operationalGuidelineLayout;

	@NonNull
	public final RelativeLayout privateAgreementLayout;

	@NonNull
	public final RelativeLayout relativeLayoutGroupDiscountPaySetting;

	/**
	 * Nested binding of the included title bar; its views are reached through this object, not
	 * through fields of this class.
	 */
	@NonNull
	public final TitleLayoutBinding settingTitle;

	@NonNull
	public final RelativeLayout shippingAddressLayout;

	@NonNull
	public final Button signOut;

	@NonNull
	public final RelativeLayout userAgreementLayout;

	/**
	 * Last value given to setTitle, null until set. Assigning the field directly leaves the
	 * views unchanged.
	 */
	@Bindable
	public String title;

	public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout aboutAppLayout, RelativeLayout disableAccountLayout,
			RelativeLayout multChargingSetting, Switch multChargingSwitch,
			RelativeLayout operationalGuidelineLayout, RelativeLayout privateAgreementLayout, RelativeLayout relativeLayoutGroupDiscountPaySetting,
			TitleLayoutBinding settingTitle, RelativeLayout shippingAddressLayout, Button signOut,
			RelativeLayout userAgreementLayout) {
		// The base constructor runs first, then each reference is stored as given. Several
		// RelativeLayout parameters come one after another, so swapping two of them still compiles
		// and silently binds the wrong row.
		super(_bindingComponent, _root, _localFieldCount);
		this.aboutAppLayout = aboutAppLayout;
		this.disableAccountLayout = disableAccountLayout;
		this.multChargingSetting = multChargingSetting;
		this.multChargingSwitch = multChargingSwitch;
		this.operationalGuidelineLayout = operationalGuidelineLayout;
		this.privateAgreementLayout = privateAgreementLayout;
		this.relativeLayoutGroupDiscountPaySetting = relativeLayoutGroupDiscountPaySetting;
		this.settingTitle = settingTitle;
		this.shippingAddressLayout = shippingAddressLayout;
		this.signOut = signOut;
		this.userAgreementLayout = userAgreementLayout;
	}

	/**
	 * Implementations must keep the value in title so that getTitle returns it. Null
	 * is accepted.
	 */
	public abstract void setTitle(@Nullable String title);

	@Nullable
	public String getTitle() {
		// Returns only the stored field and reads nothing back from the views.
		return title;
	}

	@NonNull
	public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Supplies the default component, which is null when none has been registered, to the
		// four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Detached inflation with no parent and nothing attached: parent-dependent layout
		// attributes on the root do nothing until it is added to a parent.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
	}

	public static SettingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes that view is the root of an activity_setting tree.
		return (SettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
	}
}
