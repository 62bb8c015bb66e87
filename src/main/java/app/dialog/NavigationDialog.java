/*
 * Shows a bottom sheet style dialog that offers two navigation choices and a cancel button. The
 * layout is inflated and the click listeners are bound in onCreate. All clicks go to one onClick,
 * which forwards choices and cancel to the NavigationDialogListener. show() then pins the window
 * to the bottom at full width.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import cn.talvilia.luckypower.R;

import app.databinding.NavigationDialogBinding;

public class NavigationDialog extends Dialog implements View.OnClickListener {
    /**
     * These codes are the value passed as name to onAppSelected.
     */
    public static final int GAODE_MAP = 1;
    public static final int BAIDU_MAP = 2;

    /**
     * Kept so onCreate can get a layout inflater from the same context the dialog was built with.
     */
    public Context context;
    public NavigationDialogBinding binding;
    public NavigationDialogListener listener;

    public NavigationDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public NavigationDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The binding is only set in onCreate, so this must not run before the dialog has been
     * created.
     */
    public final void bindListeners() {
        binding.baiduBtn.setOnClickListener(this);
        binding.gaodeBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.parent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The three buttons only notify the listener and do not dismiss. Closing after a choice or
        // cancel is left to the listener. Only the parent view dismisses the dialog directly.
        if (id == R.id.gaode_btn) {
            // With no listener set, these buttons do nothing.
            if (listener != null) {
                listener.onAppSelected(this, GAODE_MAP);
            }
        } else if (id == R.id.baidu_btn) {
            if (listener != null) {
                listener.onAppSelected(this, BAIDU_MAP);
            }
        } else if (id == R.id.cancel_btn) {
            if (listener != null) {
                listener.onCancel(this);
            }
        } else if (id == R.id.parent) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.navigation_dialog, null, false);
        setContentView(binding.getRoot());
        bindListeners();
    }

    public void setListener(NavigationDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The attributes are changed after super.show(), once the window has been created, to
        // anchor it at the bottom with full width and content height.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface NavigationDialogListener {
        void onAppSelected(Dialog dialog, int name);

        void onCancel(Dialog dialog);
    }
}
