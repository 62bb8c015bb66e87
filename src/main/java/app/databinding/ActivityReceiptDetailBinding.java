/*
 * Holds final references to thirty-five views of activity_receipt_detail, including a PDFView, an
 * ImageView and several LinearLayout and RelativeLayout groups. It also holds a titleBar binding
 * and a title string whose setter a subclass must implement. Callers obtain an instance through
 * inflate, which builds the tree from the layout id, or through bind, which wraps a tree already
 * on screen. The overloads without a binding component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the ones that take it. Nothing here fills any view with data; that is left to
 * whoever holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import cn.talvilia.luckypower.R;

public abstract class ActivityReceiptDetailBinding extends ViewDataBinding {
    /**
     * The field is public, so assigning it directly changes getTitle's result without running the
     * subclass's setTitle.
     */
    @Bindable
    public String title;

    @NonNull
    public final LinearLayout bottomBtnLayout;

    @NonNull
    public final Button cancelReceiptBtn;

    @NonNull
    public final TextView containOrders;

    @NonNull
    public final RelativeLayout containOrdersRl;

    /**
     * Declared as LinearLayout rather than Button, so only View and ViewGroup methods such as
     * setOnClickListener are available on it.
     */
    @NonNull
    public final LinearLayout downloadReceiptBtn;

    @NonNull
    public final LinearLayout eleReceiptLayout;

    @NonNull
    public final TextView eleReceiptText;

    @NonNull
    public final TextView email;

    @NonNull
    public final LinearLayout emailLayout;

    /**
     * Typed as a plain View, so only generic View operations like setVisibility apply to it.
     */
    @NonNull
    public final View emailLine;

    @NonNull
    public final ImageView receiptImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView money;

    @NonNull
    public final LinearLayout openBillTimeLayout;

    @NonNull
    public final TextView operatorTv;

    /**
     * Only the reference is kept; nothing in this class loads a document into the PDFView.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView receiptContent;

    @NonNull
    public final TextView receiptDetailHint;

    @NonNull
    public final LinearLayout receiptDetailInfoLayout;

    /**
     * This is a binding object rather than a View, so the title bar's own views are reached
     * through its fields instead of directly from here.
     */
    @NonNull
    public final TitleLayoutBinding titleBar;

    @NonNull
    public final TextView receiptNoticeTv;

    @NonNull
    public final TextView receiptRecipientHint;

    @NonNull
    public final LinearLayout receiptRecipientLayout;

    @NonNull
    public final TextView receiptStatus;

    @NonNull
    public final TextView receiptTime;

    @NonNull
    public final TextView receiptTitleName;

    @NonNull
    public final TextView rejectedDescription;

    @NonNull
    public final LinearLayout rejectedDescriptionLayout;

    /**
     * Like downloadReceiptBtn this is a LinearLayout, and resendBtnText is a separate TextView
     * field, so changing the label means writing to resendBtnText, not to this group.
     */
    @NonNull
    public final LinearLayout resendBtn;

    @NonNull
    public final TextView resendBtnText;

    @NonNull
    public final RelativeLayout statusInfoLayout;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView taxpayerCode;

    @NonNull
    public final LinearLayout taxpayerCodeLayout;

    @NonNull
    public final View taxpayerCodeLine;

    @NonNull
    public final TextView titleType;

    /**
     * The thirty-six arguments after localFieldCount are matched purely by position. Eighteen are
     * TextView, ten LinearLayout, two RelativeLayout and two plain View, so swapping two of the
     * same type, for example email and taxpayerCode, compiles and quietly binds each field to the
     * other's view. Only the Button, ImageView, PDFView and titleBar arguments are of a unique
     * type, and only they would fail to compile if misplaced.
     */
    public ActivityReceiptDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                           LinearLayout bottomBtnLayout, Button cancelReceiptBtn, TextView containOrders,
                                           RelativeLayout containOrdersRl, LinearLayout downloadReceiptBtn, LinearLayout eleReceiptLayout,
                                           TextView eleReceiptText, TextView email, LinearLayout emailLayout, View emailLine,
                                           ImageView receiptImage, TextView labelText, TextView money,
                                           LinearLayout openBillTimeLayout, TextView operatorTv, PDFView pdfView, TextView receiptContent,
                                           TextView receiptDetailHint, LinearLayout receiptDetailInfoLayout, TitleLayoutBinding titleBar,
                                           TextView receiptNoticeTv, TextView receiptRecipientHint, LinearLayout receiptRecipientLayout,
                                           TextView receiptStatus, TextView receiptTime, TextView receiptTitleName,
                                           TextView rejectedDescription, LinearLayout rejectedDescriptionLayout,
                                           LinearLayout resendBtn, TextView resendBtnText, RelativeLayout statusInfoLayout,
                                           TextView statusLabel, TextView taxpayerCode, LinearLayout taxpayerCodeLayout,
                                           View taxpayerCodeLine, TextView titleType) {
        // The superclass must be initialised before any field is assigned, and since every field
        // is final, this constructor is the only place they are set.
        super(bindingComponent, root, localFieldCount);
        this.bottomBtnLayout = bottomBtnLayout;
        this.cancelReceiptBtn = cancelReceiptBtn;
        this.containOrders = containOrders;
        this.containOrdersRl = containOrdersRl;
        this.downloadReceiptBtn = downloadReceiptBtn;
        this.eleReceiptLayout = eleReceiptLayout;
        this.eleReceiptText = eleReceiptText;
        this.email = email;
        this.emailLayout = emailLayout;
        this.emailLine = emailLine;
        this.receiptImage = receiptImage;
        this.labelText = labelText;
        this.money = money;
        this.openBillTimeLayout = openBillTimeLayout;
        this.operatorTv = operatorTv;
        this.pdfView = pdfView;
        this.receiptContent = receiptContent;
        this.receiptDetailHint = receiptDetailHint;
        this.receiptDetailInfoLayout = receiptDetailInfoLayout;
        this.titleBar = titleBar;
        this.receiptNoticeTv = receiptNoticeTv;
        this.receiptRecipientHint = receiptRecipientHint;
        this.receiptRecipientLayout = receiptRecipientLayout;
        this.receiptStatus = receiptStatus;
        this.receiptTime = receiptTime;
        this.receiptTitleName = receiptTitleName;
        this.rejectedDescription = rejectedDescription;
        this.rejectedDescriptionLayout = rejectedDescriptionLayout;
        this.resendBtn = resendBtn;
        this.resendBtnText = resendBtnText;
        this.statusInfoLayout = statusInfoLayout;
        this.statusLabel = statusLabel;
        this.taxpayerCode = taxpayerCode;
        this.taxpayerCodeLayout = taxpayerCodeLayout;
        this.taxpayerCodeLine = taxpayerCodeLine;
        this.titleType = titleType;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * This returns the value last stored, or null when setTitle has not been called.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the new tree becomes a child of root;
        // with a null root nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree, so the layout's top
        // element gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_detail, null, false, bindingComponent);
    }

    public static ActivityReceiptDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceiptDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException whenever the binding returned for this layout id is
        // not an ActivityReceiptDetailBinding.
        return (ActivityReceiptDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_receipt_detail);
    }
}
