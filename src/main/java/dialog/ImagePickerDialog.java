/*
 * Data binding inflates the layout in onCreate, and the window is pinned to the bottom edge at
 * full width and content height. The camera and album buttons both dismiss first and then call the
 * listener, so whatever the listener opens comes after the sheet is gone. With no listener set, a
 * click only closes the sheet. The listener is read at click time, so setListener works before or
 * after show.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.UpdatePictureTypeDialogBinding;
import cn.talvilia.luckypower.R;

/**
 * Bottom sheet asking where a new picture comes from: the camera or the album. Each choice closes
 * the sheet and tells the listener; Cancel only closes it.
 */
public class ImagePickerDialog extends Dialog {
    /**
     * Null until onCreate has run, so the buttons can be reached only once the dialog has been
     * shown.
     */
    public UpdatePictureTypeDialogBinding binding;
    public Listener listener;

    public ImagePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so its root gets no size from one; the window
        // layout below sets the width and height instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.update_picture_type_dialog, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Without a window the sheet keeps the theme's default placement and size rather than
        // failing.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.takePhotoButton.setOnClickListener(this::onTakePhotoClick);
        binding.pickPhotoButton.setOnClickListener(this::onPickPhotoClick);
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    public final void onTakePhotoClick(View v) {
        // Dismissing before the callback means the listener never sees this sheet still on screen.
        dismiss();
        if (listener != null) {
            listener.onCameraClick();
        }
    }

    public final void onPickPhotoClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onAlbumClick();
        }
    }

    public interface Listener {
        void onCameraClick();

        void onAlbumClick();
    }
}
