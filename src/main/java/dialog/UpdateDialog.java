package dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.view.NumberProgressBar;

import app.databinding.UpdateDialogBinding;
import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

/**
 * The new-version dialog: version, release notes (HTML) and the update button; while the APK
 * downloads its progress bar shows the percentage. The arguments hold the UpdateAppBean under
 * "updateApp". A forced update cannot be closed by tapping outside or Back.
 */
public class UpdateDialog extends BaseDialogFragment {
    public UpdateDialogBinding binding;
    public UpdateAppBean updateApp;
    public Listener listener;

    public static UpdateDialog newInstance(Bundle args) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public NumberProgressBar getProgressBar() {
        return binding == null ? null : binding.progressBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(inflater, R.layout.update_dialog_layout, container, false);
        updateApp = (UpdateAppBean) getArguments().getSerializable("updateApp");
        if (updateApp != null) {
            binding.updateTitle.setText(getString(R.string.own_update_title, updateApp.getNewVersion()));
            if (updateApp.getUpdateLog() != null) {
                binding.updateInfoWeb.loadDataWithBaseURL(null, updateApp.getUpdateLog(), "text/html", "utf-8", null);
            }
            boolean constraint = updateApp.isConstraint();
            setCancelable(!constraint);
            getDialog().setCanceledOnTouchOutside(!constraint);
        }
        binding.progressBar.setVisibility(View.GONE);
        // The update button starts the download (the listener's onUpdateClick); the close icon
        // puts the update off (onCloseClick), which UpdateManager answers with the "new version"
        // entry.
        binding.updateBtn.setOnClickListener(this::onUpdateButtonClick);
        binding.cancel.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    public final void onUpdateButtonClick(View v) {
        binding.updateBtn.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onUpdateClick(getDialog());
        }
    }

    public final void onCloseClick(View v) {
        Dialog dialog = getDialog();
        if (listener != null) {
            listener.onCloseClick(dialog);
        }
        dismiss();
    }

    public interface Listener {
        void onCloseClick(Dialog dialog);

        void onUpdateClick(Dialog dialog);
    }
}
