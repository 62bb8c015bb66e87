/*
 * Shows how many times the user has applied and how many free applications remain, and reports
 * which of its two buttons was pressed. Set the counts and the listener before the view is
 * created: setupViews reads them only once, when the layout is inflated, and later setter calls do
 * not refresh the text.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.IdleFeeCustomDialogBinding;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

public class ApplyCountDialog extends BaseDialogFragment {

    public IdleFeeCustomDialogBinding binding;
    public ApplyCountListener listener;
    public int freeCount;
    public int usedCount;

    private void setupViews() {
        binding.appliedCountText.setText("已申请 " + usedCount + " 次");
        binding.stillCanApplyTime.setText(String.valueOf(freeCount));
        // The confirm button's handler reports onConfirm and the cancel button's handler reports
        // onCancel. Both handlers dismiss the dialog whether or not a listener is set.
        binding.confirmButton.setOnClickListener(this::onCancelClicked);
        binding.cancelButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View view) {
        if (null != listener) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onConfirmClicked(View view) {
        if (null != listener) {
            listener.onCancel();
        }
        dismiss();
    }

    public int getFreeCount() {
        return freeCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setFreeCount(int freeTotalCount) {
        this.freeCount = freeTotalCount;
    }

    public void setListener(ApplyCountListener listener) {
        this.listener = listener;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window is set up before inflation: no title bar, a transparent background so only
        // the layout's own shape shows, and taps outside do not close the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.idle_fee_custom_dialog, container, false);
        setupViews();
        return binding.getRoot();
    }

    public interface ApplyCountListener {
        void onConfirm();
        void onCancel();
    }

}
