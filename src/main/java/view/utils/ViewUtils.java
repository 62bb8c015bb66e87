/*
 * Searches below a root view for an id by checking each direct child's subtree in order and
 * returning the first match found.
 */
package view.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class ViewUtils {
    @Nullable
    public static <T extends View> T findViewByIdDeep(View rootView, @IdRes int id) {
        // A root that is not a ViewGroup yields null, and the root's own id is never matched
        // because only its children are searched.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) rootView;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            View result = childView.findViewById(id);
            if (result != null) {
                // The cast is unchecked, so a wrong T fails with a ClassCastException at the
                // caller's assignment.
                return (T) result;
            }
        }
        return null;
    }
}
