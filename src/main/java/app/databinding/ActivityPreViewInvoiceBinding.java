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
 * setInvoiceNumber has no body here, so instances come from the inflate and bind factories below.
 */
public abstract class ActivityPreViewInvoiceBinding extends ViewDataBinding {
    @b.j0_2
    public final MatrixImageView invoiceImage;
    @b.j0_2
    public final PDFView pdfView;
    @b.j0_2
    public final TitleLayoutBinding receiptDetailTitle;
    /**
     * Writing this field directly skips setInvoiceNumber, so anything that setter does with the
     * value does not happen.
     */
    @Bindable
    public String mInvoiceNumber;
    public ActivityPreViewInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixImageView invoiceImage, PDFView pdfView, TitleLayoutBinding receiptDetailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceImage = invoiceImage;
        this.pdfView = pdfView;
        this.receiptDetailTitle = receiptDetailTitle;
    }
    public abstract void setInvoiceNumber(@b.k0_2 String invoiceNumber);
    @b.k0_2
    public String getInvoiceNumber() {
        return mInvoiceNumber;
    }
    @b.j0_2
    public static ActivityPreViewInvoiceBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot only takes effect when root is
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @b.j0_2
    public static ActivityPreViewInvoiceBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_view_invoice, root, attachToRoot, component);
    }
    @Deprecated
    @b.j0_2
    public static ActivityPreViewInvoiceBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 Object component) {
        // No parent is given, so the root view comes back detached and without layout params from
        // a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_view_invoice, null, false, component);
    }
    public static ActivityPreViewInvoiceBinding bind(@b.j0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreViewInvoiceBinding bind(@b.j0_2 View view,
            @b.k0_2 Object component) {
        // The cast assumes that binding a view against activity_pre_view_invoice yields this
        // class.
        return (ActivityPreViewInvoiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_pre_view_invoice);
    }
    @b.j0_2
    public static ActivityPreViewInvoiceBinding inflate(@b.j0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
