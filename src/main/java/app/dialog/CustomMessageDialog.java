/*
 * Shows a message dialog with a title, a body and one confirm button. Callers set the text,
 * colour, HTML flag, button label and listener on the fragment before it is shown. bindContent
 * copies these values into the views once, during onCreateDialog, so changes made after that do
 * not reach a shown dialog. onStart then sets the window width to three quarters of the screen.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

import app.databinding.FailCustomDialogBinding;

public class CustomMessageDialog extends BaseDialogFragment {
    public FailCustomDialogBinding binding;

    /**
     * A null or empty textColor keeps the layout's title colour. Otherwise the value must be a
     * string that Color.parseColor accepts, such as "#FF0000".
     */
    public String title, message, textColor;
    public boolean needHtmlFormat = false;
    /**
     * The default button label, used unless setButtonText replaces it.
     */
    public String buttonText = "知道了";
    public View.OnClickListener buttonListener = null;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonName) {
        this.buttonText = buttonName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAndColor(String title, String textColor) {
        this.title = title;
        this.textColor = textColor;
    }

    public void setNeedHtmlFormat(boolean needHtmlFormat) {
        this.needHtmlFormat = needHtmlFormat;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        DataBindingUtil.inflate(inflater, R.layout.fail_custom_dialog, null, false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fail_custom_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();
        // Touching outside does not cancel the dialog, so it closes through the confirm button.
        dialog.setCanceledOnTouchOutside(false);
        bindContent();
        return dialog;
    }

    private void bindContent() {
        binding.dialogTitle.setText(title);
        if (textColor != null && !textColor.isEmpty()) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            binding.dialogTitle.setTextColor(Color.parseColor(textColor));
        }
        if (needHtmlFormat) {
            // With needHtmlFormat set, the message is parsed as HTML markup rather than shown as
            // literal text.
            binding.dialogContext.setText(Html.fromHtml(message));
        } else {
            binding.dialogContext.setText(message);
        }
        binding.confirmBtn.setText(buttonText);
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and then the caller's optional listener receives
                // the click.
                dismiss();
                if (buttonListener != null) {
                    buttonListener.onClick(v);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Returns early when the fragment has no dialog, because the code below needs its window.
        if (dialog == null)
            return;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a screen 1080 px wide gives a window 810 px wide, with the height following
        // the content.
        dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public void setButtonOnClickListener(View.OnClickListener clickListener) {
        buttonListener = clickListener;
    }
}
