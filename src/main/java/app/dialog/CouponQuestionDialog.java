/*
 * Shows a fixed coupon information layout in an AlertDialog that only closes through its close
 * icon. The view and click handling are built in onCreateDialog. onCreateView then clears the
 * window background.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

import app.databinding.CouponQuestionLayoutBinding;

public class CouponQuestionDialog extends BaseDialogFragment {
    public CouponQuestionLayoutBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater1 = getActivity().getLayoutInflater();
        binding = DataBindingUtil.inflate(inflater1, R.layout.coupon_question_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();
        // Touching outside does not cancel the dialog, so the close icon is the intended way out.
        dialog.setCanceledOnTouchOutside(false);
        setupClickListeners();
        return dialog;
    }

    private void setupClickListeners() {
        // Raised above its siblings so it draws on top and receives touches where views overlap.
        binding.closeIcon.bringToFront();
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // DialogFragment calls onCreateDialog before onCreateView, so getDialog already returns
        // the dialog built above.
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }
}
