/*
 * Shows an image captcha taken from the fragment arguments, lets the user type the answer, and
 * reports cancel, refresh or submit to a listener. A submit includes the captcha key.
 * onCreateDialog inflates the layout, binds the listeners and then shows the captcha, in that
 * order, because every step reaches the views through the binding. Calling showCaptcha again
 * replaces the stored data, so later submits send the new key.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.SmsRucaptchaDialogLayoutBinding;
import app.util.ToastUtils;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.luckypower.R;

public class SmsCaptchaDialog extends BaseDialogFragment implements View.OnClickListener {

    public SmsRucaptchaDialogLayoutBinding binding;
    public SmsCaptchaListener listener;
    public RucaptchaData captchaData;


    private void loadCaptchaFromArguments() {
        // The arguments must hold a RucaptchaData under "rucaptchaData". If that entry is missing,
        // showCaptcha dereferences null and throws.
        this.captchaData = (RucaptchaData) getArguments().getSerializable("rucaptchaData");
        showCaptcha(captchaData);
    }


    private void bindListeners() {
        binding.cancel.setOnClickListener(this);
        binding.changeImage.setOnClickListener(this);
        binding.rucapthaIcon.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.rucapthaCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only while the field holds at least one character. Whitespace
                // counts here, which is why onClick checks the trimmed text as well.
                if (editable.toString().length() > 0) {
                    binding.submit.setEnabled(true);
                } else {
                    binding.submit.setEnabled(false);
                }
            }
        });
    }


    /**
     * Returns null instead of throwing when the text has no comma, the payload is not valid
     * Base64, or the bytes do not decode to an image. showCaptcha passes that null straight to
     * setImageBitmap, which leaves the view without an image.
     */
    public static Bitmap decodeBase64Image(String base64String) {
        Bitmap bitmap = null;
        try {
            // data URI: the Base64 payload follows the comma
            String base64Image = base64String.split(",")[1];
            byte[] imgBytes = Base64.decode(base64Image, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public void showCaptcha(RucaptchaData data) {
        this.captchaData = data;
        String signature = data.getImageData();
        Bitmap bitmap = decodeBase64Image(signature);
        binding.rucapthaIcon.setImageBitmap(bitmap);
        // Clearing the field also disables submit through the text watcher.
        binding.rucapthaCode.setText("");
    }


    @Override
    public void onClick(View view) {
        // Without a listener every button does nothing, including cancel, so the dialog stays
        // open.
        if (listener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.cancel) {
            listener.onCancel();
            dismiss();
        } else if (id == R.id.change_image || id == R.id.rucaptha_icon) {
            // Tapping the refresh control or the image itself asks the listener for a new captcha
            // and clears the typed answer. The picture changes only when showCaptcha is called.
            listener.onRefresh();
            binding.rucapthaCode.setText("");
        } else if (id == R.id.submit) {
            // An all-space answer shows a hint toast instead of submitting. A valid answer is sent
            // untrimmed, with the key of the captcha currently shown, and the dialog stays open.
            if (binding.rucapthaCode.getText().toString().trim().length() > 0) {
                listener.onSubmit(captchaData.getRucaptchaKey(), binding.rucapthaCode.getText().toString());
            } else {
                ToastUtils.showResourceShort(R.string.sms_rucaptha_dialog_title_hint);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = (SmsRucaptchaDialogLayoutBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.sms_rucaptha_dialog_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        bindListeners();
        loadCaptchaFromArguments();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setSmsRucaptchaOnClickListener(SmsCaptchaListener smsRucaptchaOnClickListener) {
        this.listener = smsRucaptchaOnClickListener;
    }


    public interface SmsCaptchaListener {

        void onRefresh();

        void onCancel();

        void onSubmit(String codeKey, String code);
    }
}
