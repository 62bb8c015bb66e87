/*
 * Shows a confirmation dialog whose title, HTML content, button labels, listener and optional
 * extra button are stored in public fields by setters. Those fields are copied into the inflated
 * binding once, when onCreateView calls setupViews. Each of the three buttons reports to the
 * listener, if one is set, and then dismisses the dialog. The extra button reaches only listeners
 * that also implement ExtraButtonListener.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

import app.databinding.ConfirmCustomDialogBinding;

import androidx.annotation.Nullable;

import android.text.Html;

public class ConfirmDialog extends BaseDialogFragment {

    /**
     * Off by default, so the close button keeps its layout visibility unless showExtraButton is
     * called before the view is created.
     */
    public boolean extraButtonVisible = false;
    public ConfirmCustomDialogBinding binding;
    public ButtonListener listener;
    public String title;
    public String content;
    public String confirmText;
    public String cancelText;

    /**
     * Reads the fields only once, when the view is created, so setters and showExtraButton take
     * effect only if called before the dialog is shown. A null or empty
     * title hides the title view.
     */
    private void setupViews(){
        binding.dialogTitle.setText(this.title);
        if (this.title == null || this.title.isEmpty()){
            binding.dialogTitle.setVisibility(View.GONE);
        }
        if (extraButtonVisible){
            binding.closeBtn.setVisibility(View.VISIBLE);
        }
        if (content != null){
            // Content is parsed as HTML with flags 0, so markup such as bold tags renders styled;
            // null content leaves the layout's own text in place.
            binding.dialogContext.setText(Html.fromHtml(content, 0));
        }
        // Null or empty labels keep the button text defined in the layout.
        if (cancelText != null && cancelText.length() > 0){
            binding.cancelBtn.setText(this.cancelText);
        }
        if (confirmText != null && confirmText.length() > 0) {
            binding.confirmBtn.setText(this.confirmText);
        }
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        binding.cancelBtn.setOnClickListener(this::onCancelClick);
        binding.closeBtn.setOnClickListener(this::onExtraClick);
    }

    private void onConfirmClick(View v){
        if (this.listener != null){
            this.listener.onConfirm();
        }
        // Dismissal happens whether or not a listener is set, and only after the callback has run.
        this.dismiss();
    }

    private void onCancelClick(View v){
        if (this.listener != null){
            this.listener.onCancel();
        }
        this.dismiss();
    }

    private void onExtraClick(View v){
        if (this.listener != null && this.listener instanceof ExtraButtonListener) {
            ((ExtraButtonListener) this.listener).onExtra();
        }
        // A plain ButtonListener gets no callback for the extra button, but the dialog still
        // closes.
        this.dismiss();
    }

    public void setCancelText(String t){
        cancelText = t;
    }

    public void showExtraButton() {
        extraButtonVisible = true;
    }

    public void setConfirmText(String t){
        confirmText = t;
    }

    public void setContent(String c){
        content = c;
    }

    public void setListener(ButtonListener l){
        listener = l;
    }

    public void setTitle(String t){
        title = t;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Drops the platform title bar and makes the window background transparent, so only the
        // layout's own background shows; tapping outside does not close the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.confirm_custom_dialog, container, false);
        this.setupViews();
        return binding.getRoot();
    }

    public interface ButtonListener {
        void onConfirm();
        void onCancel();
    }

    public interface ExtraButtonListener extends ButtonListener {
        void onExtra();
    }
}
