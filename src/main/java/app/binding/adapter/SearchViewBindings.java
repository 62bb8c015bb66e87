/*
 * Binds SearchView callbacks from layouts. Three listeners map straight to setters through
 * @BindingMethods. The query callbacks share one platform listener, and so do the suggestion
 * callbacks, so each pair is split into single-method interfaces that a layout can bind one at a
 * time. The two adapters then merge whichever handlers were given into one anonymous listener.
 * When both are null, the listener is cleared instead of installing an empty wrapper.
 */
package app.binding.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.SearchView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import androidx.annotation.RestrictTo;

/**
 * Defines binding adapters for SearchView.
 */
@BindingMethods(
        {@BindingMethod(type = SearchView.class, attribute = "android:onQueryTextFocusChange", method = "setOnQueryTextFocusChangeListener"),
                @BindingMethod(type = SearchView.class, attribute = "android:onSearchClick", method = "setOnSearchClickListener"),
                @BindingMethod(type = SearchView.class, attribute = "android:onClose", method = "setOnCloseListener")}
)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SearchViewBindings {

    // Called when either query attribute is set, and the other then arrives as null. The wrapper
    // returns the caller's result, and a missing handler answers false, which lets SearchView
    // carry out its default handling.
    @BindingAdapter(value = {"android:onQueryTextSubmit", "android:onQueryTextChange"}, requireAll = false)
    public static void bindQueryListeners(
            SearchView searchView,
            final OnQueryTextSubmitListener querySubmitListener,
            final OnQueryTextChangeListener queryChangeListener) {
        if (querySubmitListener == null && queryChangeListener == null) {
            // Passing null means re-binding with no handlers removes any listener installed
            // earlier.
            searchView.setOnQueryTextListener(null);
        } else {
            searchView.setOnQueryTextListener(
                    new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String newText) {
                            if (querySubmitListener != null) {
                                return querySubmitListener.onQueryTextSubmit(newText);
                            }
                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String query) {
                            if (queryChangeListener != null) {
                                return queryChangeListener.onQueryTextChange(query);
                            }
                            return false;
                        }
                    });
        }
    }

    // Single-method form of the submit callback, so a layout expression or lambda can bind it
    // alone; its boolean is passed back to SearchView as the handled flag.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public interface OnQueryTextSubmitListener {
        boolean onQueryTextSubmit(String newText);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public interface OnQueryTextChangeListener {
        boolean onQueryTextChange(String query);
    }

    // Same merging as bindQueryListeners, applied to suggestion events. Each event is forwarded by
    // position to the matching handler, and a missing handler returns false so SearchView applies
    // its default behaviour.
    @BindingAdapter(value = {"android:onSuggestionSelect", "android:onSuggestionClick"}, requireAll = false)
    public static void bindSuggestionListeners(SearchView searchView, final OnSuggestionSelectListener suggestionSelectListener, final OnSuggestionClickListener suggestionClickListener) {
        if (suggestionSelectListener == null && suggestionClickListener == null) {
            searchView.setOnSuggestionListener(null);
        } else {
            searchView.setOnSuggestionListener(
                    new SearchView.OnSuggestionListener() {
                        @Override
                        public boolean onSuggestionSelect(int position) {
                            if (suggestionSelectListener != null) {
                                return suggestionSelectListener.onSuggestionSelect(position);
                            }
                            return false;
                        }

                        @Override
                        public boolean onSuggestionClick(int position) {
                            if (suggestionClickListener != null) {
                                return suggestionClickListener.onSuggestionClick(position);
                            }
                            return false;
                        }
                    });
        }
    }

    // Single-method form of the suggestion-select callback, paired with OnSuggestionClickListener
    // so each can be bound separately.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public interface OnSuggestionSelectListener {
        boolean onSuggestionSelect(int position);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public interface OnSuggestionClickListener {
        boolean onSuggestionClick(int position);
    }

}
