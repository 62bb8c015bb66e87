/*
 * Declares a single accessor that supplies a non-null View.
 */
package view.utils;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewProvider {
    @NonNull
    View getView();
}
