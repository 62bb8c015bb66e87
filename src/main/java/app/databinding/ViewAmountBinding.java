/*
 * Holds typed references to the two buttons and the text field of the view_amount layout and
 * produces itself either by inflating that layout or by binding to a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_amount.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

    public abstract class ViewAmountBinding extends ViewDataBinding {
        /**
         * Only references are held; no click handling on btnDecrease or btnIncrease and no parsing
         * of etAmount happens here, so any bounds on the amount must be enforced by the caller.
         */
        @NonNull
        public final Button btnDecrease;
        @NonNull
        public final Button btnIncrease;
        @NonNull
        public final EditText etAmount;
    /**
     * The superclass takes the root and local field count first; btnDecrease and btnIncrease are
     * both Buttons, so swapping their arguments would compile and reverse their roles.
     */
    public ViewAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDecrease,
        Button btnIncrease, EditText etAmount) {
      super(_bindingComponent, _root, _localFieldCount);
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.etAmount = etAmount;
    }
        @NonNull
        @Deprecated
        public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.inflateInternal(inflater, R.layout.view_amount, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // Returns the tree unattached, with no parent layout parameters.
          return ViewDataBinding.inflateInternal(inflater, R.layout.view_amount, null, false, component);
            }
            public static ViewAmountBinding bind(@NonNull View view) {
          return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @Deprecated
        public static ViewAmountBinding bind(@NonNull View view, @Nullable Object component) {
          // Narrows the base binding type that ViewDataBinding.bind returns; the view must have
          // been inflated from R.layout.view_amount.
          return (ViewAmountBinding) ViewDataBinding.bind(component, view, R.layout.view_amount);
            }
        @NonNull
            public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        @NonNull
            public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // Adds the default component; root and attachToRoot pass through unchanged.
          return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      }
