/*
 * Builds the dialog as a plain AlertDialog around an inflated data-binding layout and keeps the
 * binding in a field for the confirm button.
 */
package app.charging.pay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

import app.databinding.PayChargerPileApplyInstallSuccessDialogBinding;

/**
 * Shown once a pile-installation order is paid. The confirm button dismisses the dialog and then
 * runs the listener set with setBtnListener.
 */
public class PaySuccessDialog extends BaseDialogFragment {
    public PayChargerPileApplyInstallSuccessDialogBinding binding;
    public View.OnClickListener btnListener;

    public void setBtnListener(View.OnClickListener listener) {
        btnListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, since the AlertDialog supplies the container; it needs the
        // fragment attached to an activity.
        binding = DataBindingUtil.inflate(this.getActivity().getLayoutInflater(), R.layout.pay_charger_pile_apply_install_success_dialog, null, false);
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // Only a touch outside is blocked from closing it; the confirm button is the intended way
        // out.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void onConfirmClick(View view) {
        this.dismiss();
        // With no listener set, confirm only dismisses.
        if (btnListener != null) {
            btnListener.onClick(view);
        }
    }
}
