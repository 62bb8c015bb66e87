/*
 * Maps three ProgressBar tint attributes in layouts straight to their setters through
 * @BindingMethods. Data binding then calls setIndeterminateTintList, setProgressTintList or
 * setSecondaryProgressTintList directly, and the class holds no code of its own.
 */
package app.binding.adapter;

import android.widget.ProgressBar;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import androidx.annotation.RestrictTo;

/**
 * Defines binding adapters for ProgressBar.
 */
@BindingMethods(
        {
                @BindingMethod(type = ProgressBar.class, attribute = "android:indeterminateTint", method = "setIndeterminateTintList"),
                @BindingMethod(type = ProgressBar.class, attribute = "android:progressTint", method = "setProgressTintList"),
                @BindingMethod(type = ProgressBar.class, attribute = "android:secondaryProgressTint", method = "setSecondaryProgressTintList"),
        }
)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ProgressBarBindings {
}
