package app.binding.adapter;

import android.widget.Spinner;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import androidx.annotation.RestrictTo;

/**
 * Defines binding adapters for Spinner.
 */
@BindingMethods(
        {@BindingMethod(type = Spinner.class, attribute = "android:popupBackground", method = "setPopupBackgroundDrawable")}
)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SpinnerBindings {

}
