/*
 * Shows an untitled dialog with a progress ring and a text field for a download's percentage,
 * along with the target file path. The caller sets filePath before the view is created. Progress
 * is then fed through postProgress from any thread, which hands it to updateProgress on the UI
 * thread. The single button closes the dialog and then notifies the optional DismissListener.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import cn.talvilia.common.BaseDialogFragment2;
import cn.talvilia.luckypower.R;

import app.databinding.DownloadFileDialogBinding;

public  class DownloadFileDialogFragment extends BaseDialogFragment2 {

    public String filePath = "";
    public DownloadFileDialogBinding binding;

    public DismissListener listener;

    /**
     * Used by the framework when re-creating the fragment; no listener is set then.
     */
    public DownloadFileDialogFragment(){
    }

    /**
     * Supplies the listener that the button handler notifies.
     */
    public DownloadFileDialogFragment(DismissListener listener){
        this.listener = listener;
    }

    private void initViews() {
        // filePath is read only here, once per view creation, so calling setFilePath after the
        // view exists does not change the displayed text.
        binding.filePathTv.setText("文件储存路径：" + filePath);

        binding.downloadButton.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    public final void updateProgress(int progress) {
        // Percent is scaled to degrees of the ring: 50 gives 180 and 100 gives 360. The fraction
        // is truncated, so 33 gives 118.
        binding.progressRing.setProgress((int) (progress * 3.6), "#6EB8FF");
        binding.progressTv.setText(String.valueOf(progress));
        // At exactly 100 the ring is forced to a full 360 and the label and button text switch to
        // the finished state; values above 100 skip this branch.
        if (progress == 100) {
            binding.progressRing.setProgress(360, "#6EB8FF");
            binding.downloadLabel.setText("发票下载完成");
            // 更新按钮文字为"确定"
            binding.downloadButtonText.setText("确定");
        }
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void postProgress(int progress) {
        // 未附加到 Activity 时（刚 show() 或已关闭）忽略此次进度
        android.app.Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> updateProgress(progress));
        }
    }

    public interface DismissListener{
        void dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().setCanceledOnTouchOutside(false);

        binding = DataBindingUtil.inflate(inflater, R.layout.download_file_dialog_fragment, container, false);

        initViews();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 90% of the screen width, so 1080 pixels gives 972; the height follows the
        // content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
