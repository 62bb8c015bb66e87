package cn.talvilia.common;

import android.app.DialogFragment;

/**
 * Base of the app's framework dialog fragments, the ones an activity shows through
 * getFragmentManager().
 */
public class BaseDialogFragment extends DialogFragment {
}
