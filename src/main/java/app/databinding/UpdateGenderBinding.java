/*
 * Gives typed access to the gender editing screen: a RadioGroup with two RadioButtons, a Button,
 * the included title bar, and a bindable title string. The radio buttons are exposed next to their
 * group, so callers can check a button directly or read the checked id from the group with
 * getCheckedRadioButtonId. The inflate and bind overloads all end in ViewDataBinding calls that
 * name activity_update_gender, with the default component supplied when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Binds activity_update_gender. The two radio buttons and their group are separate fields, and
 * title is the only bindable property.
 */
public abstract class UpdateGenderBinding extends ViewDataBinding {
	@NonNull
	public final RadioButton femaleTypeRadio;

	@NonNull
	public final RadioGroup genderInfoLayout;

	@NonNull
	public final RadioButton maleTypeRadio;

	@NonNull
	public final Button updateGenderBtn;

	@NonNull
	public final TitleLayoutBinding updateGenderTitle;

	/**
	 * Null until setTitle is called. Assigning the field directly does not update any view.
	 */
	@Bindable
	public String title;

	public UpdateGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RadioButton femaleTypeRadio, RadioGroup genderInfoLayout, RadioButton maleTypeRadio,
			Button updateGenderBtn, TitleLayoutBinding updateGenderTitle) {
		// The base constructor runs first, then the five references are stored as given.
		// femaleTypeRadio and maleTypeRadio share a type, so swapping those two arguments compiles
		// but reverses which button each field reaches.
		super(_bindingComponent, _root, _localFieldCount);
		this.femaleTypeRadio = femaleTypeRadio;
		this.genderInfoLayout = genderInfoLayout;
		this.maleTypeRadio = maleTypeRadio;
		this.updateGenderBtn = updateGenderBtn;
		this.updateGenderTitle = updateGenderTitle;
	}

	/**
	 * Implementations must store the value in title so that getTitle returns it. Null
	 * is accepted.
	 */
	public abstract void setTitle(@Nullable String title);

	@Nullable
	public String getTitle() {
		// Returns the stored string without consulting the title bar's views.
		return title;
	}

	@NonNull
	public static UpdateGenderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UpdateGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// The default component is null unless one was registered with
		// DataBindingUtil.setDefaultComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static UpdateGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_gender, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static UpdateGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The root is built detached, with no parent to supply layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_gender, null, false, component);
	}

	public static UpdateGenderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static UpdateGenderBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes that view is the root of an activity_update_gender tree.
		return (UpdateGenderBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_gender);
	}
}
