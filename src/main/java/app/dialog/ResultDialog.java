/*
 * Each build() call makes a fresh Dialog from the confirm-result layout, fills icon, title and
 * message, hides the cancel button so the confirm button is the only one, and has that button
 * dismiss the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ConfirmResultDialogBinding;
import cn.talvilia.luckypower.R;

/**
 * A result notice (e.g. a successful check-in): icon, title, message and one OK button. Built with
 * build(), then shown by the caller.
 */
public class ResultDialog {
    public String title;
    public String message;
    public int iconRes;
    public Context context;

    public ResultDialog(String title, String message, int iconRes, Context context) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.context = context;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context);
        ConfirmResultDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.confirm_result_dialog, null, false);
        binding.ivSuccess.setImageResource(iconRes);
        binding.dialogTitle.setText(title);
        binding.dialogContext.setText(message);
        // GONE, not INVISIBLE, so the hidden button takes no space.
        binding.cancelBtn.setVisibility(View.GONE);
        binding.confirmBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        // Window settings follow setContentView and are skipped when the dialog has no window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Example: a 1080 px screen gives (int) 972.0 = 972 px; the cast drops any fraction.
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT); // 90% of the screen width, as the app's other dialogs
        }
        return dialog;
    }
}
