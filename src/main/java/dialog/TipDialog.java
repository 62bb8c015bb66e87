/*
 * Fills a titleless dialog with a fixed text and a close button, then widens its window.
 * onCreateView builds the content, and onStart sizes the window after the dialog has been shown.
 */
package dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.GeneralDialogBinding;
import cn.talvilia.luckypower.R;

/**
 * Explains prepaid charging: the amount chosen is paid before charging starts and what is not
 * used goes back. The button closes it.
 */
public class TipDialog extends DialogFragment {
    public GeneralDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, and DialogFragment only sets
        // the returned view afterwards.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(inflater, R.layout.general_dialog_layout, container, false);
        binding.dialogContext.setText(R.string.own_prepaid_tip);
        binding.finish.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is 90% of the display width (720 px gives 648), and the height follows the
        // content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
