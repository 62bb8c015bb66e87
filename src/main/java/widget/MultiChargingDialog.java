/*
 * A confirmation dialog with three buttons: confirm closes it and then calls the listener set
 * through setOnConfirm, cancel only closes it, and go-to-settings closes it and starts
 * SettingActivity. The title and message come from fixed string resources set when the view is
 * built, so every instance shows the same text. A caller must set the listener before the user
 * taps confirm, because a missing listener makes confirm a plain close.
 */
package widget;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.databinding.MultiChangingDialogBinding;
import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.common.activity.SettingActivity;
import cn.talvilia.luckypower.R;

/**
 * Asked before starting a charge while another order of the user is still charging: confirm
 * charges with several guns at once this time; "go to settings" opens the settings, where
 * multi-charging can be switched on for good.
 */
public class MultiChargingDialog extends BaseDialogFragment {
    /**
     * Null until onCreateView inflates the layout; it is replaced each time the view is built
     * again.
     */
    public MultiChangingDialogBinding binding;
    /**
     * May stay null; onConfirmClick checks it before calling.
     */
    public OnConfirmListener onConfirm;

    public void setOnConfirm(OnConfirmListener onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is dropped and the window background made transparent, so only the
        // inflated layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.multi_changing_dialog, container, false);
        binding.dialogTitle.setText(R.string.own_multi_charging_title);
        binding.dialogContext.setText(R.string.own_multi_charging_content);
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.goSettingBtn.setOnClickListener(this::onGoSettingClick);
        return binding.getRoot();
    }

    /**
     * The dialog is dismissed before the listener runs, so the listener's work starts with the
     * dialog already closing.
     */
    public final void onConfirmClick(View v) {
        dismiss();
        if (onConfirm != null) {
            onConfirm.onConfirm();
        }
    }

    /**
     * Same order as confirm: close first, then open the settings screen using the hosting activity
     * as the intent's context.
     */
    public final void onGoSettingClick(View v) {
        dismiss();
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
