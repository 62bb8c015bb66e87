/*
 * Gives SeekBar two-way binding on android:progress and lets layouts bind each tracking and
 * progress callback separately. SeekBar holds one change listener, so bindSeekBarListeners folds
 * all four attributes into a single anonymous listener that forwards to whichever were given.
 * setProgress pushes bound values in, and the default getProgress getter reads them back.
 */
package app.binding.adapter;

import android.widget.SeekBar;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import androidx.annotation.RestrictTo;

/**
 * Defines binding adapters for SeekBar.
 */
@InverseBindingMethods(
        {@InverseBindingMethod(type = SeekBar.class, attribute = "android:progress")}
)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SeekBarBindings {

    @BindingAdapter(value = {"android:onStartTrackingTouch", "android:onStopTrackingTouch",
            "android:onProgressChanged", "android:progressAttrChanged"}, requireAll = false)
    public static void bindSeekBarListeners(final SeekBar seekBar,
                                            final OnStartTrackingTouchListener start,
                                            final OnStopTrackingTouchListener stop,
                                            final OnProgressChangedListener change,
                                            final InverseBindingListener valueChange) {
        // Any of the four may be null because requireAll is false; the listener is cleared only
        // when every one of them is missing.
        if (start == null && stop == null && change == null && valueChange == null) {
            seekBar.setOnSeekBarChangeListener(null);
        } else {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The user callback runs before onChange, and both run on every progress
                    // change, whether it came from a drag or from setProgress; fromUser tells the
                    // two apart.
                    if (change != null) {
                        change.onProgressChanged(seekBar, progress, fromUser);
                    }
                    if (valueChange != null) {
                        valueChange.onChange();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (start != null) {
                        start.onStartTrackingTouch(seekBar);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (stop != null) {
                        stop.onStopTrackingTouch(seekBar);
                    }
                }
            });
        }
    }

    @BindingAdapter("android:progress")
    public static void setProgress(SeekBar seekBar, int progress) {
        // Skips equal values, so a progress that came from the view through the inverse binding is
        // not written back again.
        if (progress != seekBar.getProgress()) {
            seekBar.setProgress(progress);
        }
    }

    // Split from SeekBar.OnSeekBarChangeListener so each event can be bound to its own
    // single-method handler.
    public interface OnStartTrackingTouchListener {
        void onStartTrackingTouch(SeekBar seekBar);
    }

    public interface OnStopTrackingTouchListener {
        void onStopTrackingTouch(SeekBar seekBar);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }
}
