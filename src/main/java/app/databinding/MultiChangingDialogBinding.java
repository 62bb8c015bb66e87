/*
 * Holds typed references to the six views of the multi_changing_dialog layout and produces itself
 * either by inflating that layout or by binding to a view already inflated from it. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.multi_changing_dialog. The overloads without a component fetch the default from
 * DataBindingUtil and forward to the deprecated ones that take it explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

    public abstract class MultiChangingDialogBinding extends ViewDataBinding {
        @NonNull
        public final LinearLayout bottomLayout;
        @NonNull
        public final Button cancelBtn;
        @NonNull
        public final Button confirmBtn;
        @NonNull
        public final TextView dialogContext;
        @NonNull
        public final TextView dialogTitle;
        /**
         * Declared as a TextView rather than a Button, unlike cancelBtn and confirmBtn, so only
         * TextView methods are available on it without a cast.
         */
        @NonNull
        public final TextView goSettingBtn;
    /**
     * The superclass constructor runs first with the root and local field count, then each
     * argument is stored in the final field of the same name; cancelBtn and confirmBtn share a
     * type, so swapping them would compile silently.
     */
    public MultiChangingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLayout, Button cancelBtn, Button confirmBtn, TextView dialogContext,
        TextView dialogTitle, TextView goSettingBtn) {
      super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dialogContext = dialogContext;
        this.dialogTitle = dialogTitle;
        this.goSettingBtn = goSettingBtn;
    }
        @NonNull
        @Deprecated
        public static MultiChangingDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.inflateInternal(inflater, R.layout.multi_changing_dialog, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static MultiChangingDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // Returns the dialog's root tree with no parent and not attached, leaving the caller to
          // place it, for example into a dialog window.
          return ViewDataBinding.inflateInternal(inflater, R.layout.multi_changing_dialog, null, false, component);
            }
            public static MultiChangingDialogBinding bind(@NonNull View view) {
          return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @Deprecated
        public static MultiChangingDialogBinding bind(@NonNull View view, @Nullable Object component) {
          // The explicit cast narrows the base binding type that ViewDataBinding.bind returns to
          // this class.
          return (MultiChangingDialogBinding) ViewDataBinding.bind(component, view, R.layout.multi_changing_dialog);
            }
        @NonNull
            public static MultiChangingDialogBinding inflate(@NonNull LayoutInflater inflater) {
          // Traced: inflate(inflater) becomes inflate(inflater, defaultComponent), which becomes
          // inflateInternal with a null root and attachToRoot false.
          return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @NonNull
            public static MultiChangingDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      }
