/*
 * Gives RadioGroup two-way binding on android:checkedButton. The getter named in
 * @InverseBindingMethod reads the checked id, setCheckedButton writes it, and
 * bindCheckedChangeListener installs the listener that tells data binding when the id has changed.
 * The write guard and the wrapping listener together keep a change from feeding back into itself.
 */
package app.binding.adapter;

import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import androidx.annotation.RestrictTo;

/**
 * Defines binding adapters for RadioGroup.
 */
@InverseBindingMethods(
        {@InverseBindingMethod(type = RadioGroup.class, attribute = "android:checkedButton", method = "getCheckedRadioButtonId")}
)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class RadioGroupBindings {

    @BindingAdapter("android:checkedButton")
    public static void setCheckedButton(final RadioGroup element, final int newValue) {
        // Calling check with the id that is already checked would fire the change listener, which
        // calls onChange and makes binding write the same value back; this comparison breaks that
        // loop.
        if (newValue != element.getCheckedRadioButtonId()) {
            element.check(newValue);
        }
    }

    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedButtonAttrChanged"},
            requireAll = false)
    public static void bindCheckedChangeListener(
            final RadioGroup view,
            final RadioGroup.OnCheckedChangeListener checkedChangeListener,
            final InverseBindingListener checkedButtonAttrChanged) {
        // With requireAll false, either attribute may be missing and then arrives as null. Without
        // the inverse listener, the caller's listener is installed as it is, and a null clears the
        // listener.
        if (checkedButtonAttrChanged == null) {
            view.setOnCheckedChangeListener(checkedChangeListener);
        } else {
            view.setOnCheckedChangeListener(
                    new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedChangeListener != null) {
                                checkedChangeListener.onCheckedChanged(group, checkedId);
                            }
                            // The caller's listener runs first, then data binding is told to read
                            // the new checked id.
                            checkedButtonAttrChanged.onChange();
                        }
                    });
        }
    }

}
