/*
 * Gives RatingBar two-way binding on android:rating. With no method named, the inverse getter
 * defaults to getRating and setRating pushes bound values in. RatingBar has a single listener
 * slot, so bindRatingChangeListener merges the caller's listener and the inverse notifier into it.
 */
package app.binding.adapter;

import android.widget.RatingBar;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import androidx.annotation.RestrictTo;

/**
 * Defines binding adapters for RatingBar.
 */
@InverseBindingMethods(
        {@InverseBindingMethod(type = RatingBar.class, attribute = "android:rating")}
)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class RatingBarBindings {

    @BindingAdapter(value = {"android:onRatingChanged", "android:ratingAttrChanged"},
            requireAll = false)
    public static void bindRatingChangeListener(
            final RatingBar ratingBar,
            final RatingBar.OnRatingBarChangeListener changeListener,
            final InverseBindingListener ratingAttrChanged) {
        // A missing attribute arrives as null. With no inverse listener, the caller's listener
        // replaces whatever was set before, and a null clears it.
        if (ratingAttrChanged == null) {
            ratingBar.setOnRatingBarChangeListener(changeListener);
        } else {
            ratingBar.setOnRatingBarChangeListener(
                    new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            if (changeListener != null) {
                                changeListener.onRatingChanged(ratingBar, rating, fromUser);
                            }
                            ratingAttrChanged.onChange();
                        }
                    });
        }
    }

    @BindingAdapter("android:rating")
    public static void setRating(final RatingBar ratingBar, final float newValue) {
        // Exact float comparison; skipping an equal value keeps the rating listener from firing
        // and sending the same value back through onChange.
        if (ratingBar.getRating() != newValue) {
            ratingBar.setRating(newValue);
        }
    }
}
