/*
 * Holds references to four views from the layout_bottom_sheet_dialog layout, and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. When the caller passes
 * no component, DataBindingUtil.getDefaultComponent() is used. The class is abstract, so its
 * constructor runs only from a concrete subclass, and the four view fields cannot change once it
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.google.android.material.tabs.TabLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class BottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final IndexableLayout indexableLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View line;
    @NonNull
    public final TabLayout tableLayout;

    public BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, IndexableLayout indexableLayout, ImageView ivClose,
                                       View line, TabLayout tableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexableLayout = indexableLayout;
        this.ivClose = ivClose;
        this.line = line;
        this.tableLayout = tableLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * left unattached. The non-deprecated three-argument overload ends here.
     */
    @NonNull
    @Deprecated
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_dialog,
                null, false, component);
    }

    public static BottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetDialogBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
        // class for this view.
        return (BottomSheetDialogBinding) ViewDataBinding.bind(component, view, R.layout.layout_bottom_sheet_dialog);
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
