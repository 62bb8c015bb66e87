package app.binding.adapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Defines the app's own binding adapters for the title and text of a TextView.
 */
public class BindingAdapters {

    @BindingAdapter("title")
    public static void setTitle(TextView view, String title) {
        view.setText(title);
    }

    @BindingAdapter("text")
    public static void setText(TextView view, CharSequence text) {
        // Setting the same text again would restart text watchers and move an edit cursor, so an
        // unchanged value is skipped; null and empty count as the same.
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
