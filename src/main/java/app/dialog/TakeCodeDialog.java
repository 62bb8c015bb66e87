/*
 * Shows an order's code as a QR image sized to the dialog. When the user marks the code used, a
 * second dialog asks for confirmation, and confirming reports the stored orderId to the listener.
 * setData must run before the first layout pass, because the QR bitmap is generated only once,
 * from codeBuffer, when the image view first gets its size. Closing, or declining in the second
 * dialog, reports nothing.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.ShowProductTakeCodeDialogBinding;
import app.util.DebouncedClickListener;
import app.util.QrCodeUtil;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

public class TakeCodeDialog extends BaseDialogFragment {


    public ShowProductTakeCodeDialogBinding binding;
    public TakeCodeListener listener;
    /**
     * Holds the text to encode. setData replaces the buffer's contents instead of swapping the
     * object.
     */
    public StringBuffer codeBuffer = new StringBuffer();
    public String orderId;


    private void bindListeners() {
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        // The QR image is built on the first global layout, because only then does the view have a
        // measured width. Removing the listener before drawing keeps later layout passes from
        // generating it again.
        binding.parkingCodeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
//                REMOVE the GlobalListener
                binding.parkingCodeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The measured width is passed for both dimensions, so the QR image is square and
                // as wide as the view.
                Bitmap bitmap = QrCodeUtil.createQrCodeBitmap(codeBuffer.toString(),
                        binding.parkingCodeView.getMeasuredWidth(), binding.parkingCodeView.getMeasuredWidth(), "UTF-8",
                        "L", "1", getActivity().getColor(R.color.black), getActivity().getColor(R.color.white), null,
                        0.2f, null);
                binding.parkingCodeView.setImageBitmap(bitmap);
            }
        });
        binding.checkedButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // This dialog closes before the confirmation dialog opens, so only one of them is
                // on screen.
                TakeCodeDialog.this.dismiss();
                showConfirmDialog("核销说明", "为保障您的权益，请确保您的订单已经出示给相关工作人员核对，服务结束后，本订单权益将" +
                        "就此作废，请您认真核实您的服务内容以及相关条款。");
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public void setData(TakeCodeListener inferface, String orderId, String code) {
        this.listener = inferface;
        this.orderId = orderId;
        if (codeBuffer == null) {
            codeBuffer = new StringBuffer();
        }
        // Clearing before appending means a reused dialog never joins two codes. A null code is
        // appended as the text null.
        codeBuffer.setLength(0);
        codeBuffer.append(code);
    }


    public final void showConfirmDialog(String title, String contentStr) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTitle(title);
        confirmDialog.setContent(contentStr);
        confirmDialog.setConfirmText("确定使用");
        confirmDialog.setCancelText("暂不使用");
        confirmDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // Only the confirm button reports the order, and only if a listener was set. Both
                // buttons then close the confirmation dialog.
                if (null != listener) {
                    listener.onCodeTaken(orderId);
                }
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show(getFragmentManager(), "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = (ShowProductTakeCodeDialogBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.show_product_take_code_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        bindListeners();
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        // The window takes 90 percent of the display width, for example 972 px on a 1080 px
        // screen, and a transparent background so only the layout's own shape is drawn.
        attributes.width = (int) (point.x * 0.9);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }


    public interface TakeCodeListener {
        void onCodeTaken(String orderId);
    }
}
