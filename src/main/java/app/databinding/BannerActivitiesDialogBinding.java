/*
 * Gives typed access to the two views of the banner_activities_dialog layout, a Banner carousel
 * and a close icon. Callers get an instance in one of two ways: inflate builds the layout, and
 * bind wraps a root that is already inflated. The shorter overloads fill in the default data
 * binding component and hand over to the two deprecated ones, which name the layout resource when
 * they call into ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.youth.banner.Banner;

public abstract class BannerActivitiesDialogBinding extends ViewDataBinding {
	@NonNull
	public final Banner banner;

	@NonNull
	public final ImageView closeIcon;

	public BannerActivitiesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
			ImageView closeIcon) {
		// The base class takes the root and the count of tracked local fields first. The two view
		// references are then stored as given, so callers must pass non-null views.
		super(_bindingComponent, _root, _localFieldCount);
		this.banner = banner;
		this.closeIcon = closeIcon;
	}

	@NonNull
	public static BannerActivitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BannerActivitiesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BannerActivitiesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.banner_activities_dialog, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static BannerActivitiesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null root with attachToRoot false gives a detached dialog view that carries no layout
		// parameters from a parent.
		return ViewDataBinding.inflateInternal(inflater, R.layout.banner_activities_dialog, null, false, component);
	}

	public static BannerActivitiesDialogBinding bind(@NonNull View view) {
		// Uses the default component, which is null until one is registered with
		// DataBindingUtil.setDefaultComponent.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BannerActivitiesDialogBinding bind(@NonNull View view, @Nullable Object component) {
		return (BannerActivitiesDialogBinding)ViewDataBinding.bind(component, view, R.layout.banner_activities_dialog);
	}
}
