/*
 * Gives typed access to the invoice preview layout's MatrixImageView, PDFView and included title
 * binding, plus a bindable title string. Callers get an instance from an inflate or bind factory.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_pre_view_invoice, and uses the default binding component unless one is passed
 * in. The title is read through getTitle and written through setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MatrixImageView;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Typed view holder for R.layout.activity_pre_view_invoice. It is abstract because
 * setTitle has no body here, so instances come from the inflate and bind factories below.
 */
public abstract class ActivityPreViewInvoiceBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MatrixImageView invoiceImage;
    @androidx.annotation.NonNull
    public final PDFView pdfView;
    /**
     * The included title layout is held as its binding object, so its views are reached through
     * that object's own fields rather than through this class.
     */
    @androidx.annotation.NonNull
    public final TitleLayoutBinding receiptDetailTitle;
    /**
     * Writing this field directly skips setTitle, so anything that setter does with the
     * value does not happen.
     */
    @Bindable
    public String mTitle;
    public ActivityPreViewInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixImageView invoiceImage, PDFView pdfView, TitleLayoutBinding receiptDetailTitle) {
        // The base constructor receives the component, root and local field count before any view
        // field is set. Each final field is then assigned once, with no null check, so the NonNull
        // annotations hold only if non-null views are passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceImage = invoiceImage;
        this.pdfView = pdfView;
        this.receiptDetailTitle = receiptDetailTitle;
    }
    public abstract void setTitle(@androidx.annotation.Nullable String title);
    /**
     * Returns null until something assigns mTitle, because the field has no initializer.
     */
    @androidx.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }
    @androidx.annotation.NonNull
    public static ActivityPreViewInvoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityPreViewInvoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_view_invoice, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityPreViewInvoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned root view is not added to any
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_view_invoice, null, false, component);
    }
    public static ActivityPreViewInvoiceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreViewInvoiceBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when the binding built for view is an instance of this class; a
        // null result passes through the cast unchanged.
        return (ActivityPreViewInvoiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_pre_view_invoice);
    }
    @androidx.annotation.NonNull
    public static ActivityPreViewInvoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
