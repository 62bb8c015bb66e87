package cn.talvilia.common;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's AndroidX dialog fragments, the ones shown through a support fragment manager.
 */
public class BaseDialogFragment2 extends DialogFragment {

    /**
     * Closes the dialog if it is showing; a dialog already gone is left alone.
     */
    public void dismissDialog() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismiss();
        }
    }
}
