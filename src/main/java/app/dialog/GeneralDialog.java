package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.databinding.GeneralDialogBinding;

import cn.talvilia.common.BaseDialogFragment;

/**
 * A result notice: an icon, a message and one button. The arguments carry the text under
 * "message" and the icon under "resourcesId"; the button closes the dialog and then tells the
 * listener.
 */
public class GeneralDialog extends BaseDialogFragment {

    public GeneralDialogBinding binding;
    public GeneralDialogCallback listener;

    public void setListener(GeneralDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        binding = GeneralDialogBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            binding.dialogContext.setText(args.getString("message"));
            int resourcesId = args.getInt("resourcesId", 0);
            if (resourcesId != 0) {
                binding.dialogIcon.setImageResource(resourcesId);
            }
        }
        binding.finish.setOnClickListener(this::onFinishClick);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is 90% of the display width, e.g. 720 px becomes 648 px. Height follows the
        // content.
        getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onFinishClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface GeneralDialogCallback {
        void onConfirm();
    }
}
