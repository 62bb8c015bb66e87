/*
 * Holds final references to ten views of the activity_receipt_title_create layout, one
 * TitleLayoutBinding and a bindable title string. Its static inflate and bind overloads reach
 * ViewDataBinding, using DataBindingUtil's default component when none is given. Nothing here
 * reads the EditText contents, reacts to the RadioGroup or the submit Button, or changes the
 * visibility of taxpayerCodeLayout. Writing title is abstract and left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

// 创建发票title的布局
public abstract class ReceiptTitleCreateBinding extends ViewDataBinding {
    /**
     * enterpriseTypeRadio and individualTypeRadio are stored apart from receiptInfoType. Which one
     * is checked has to be read from the views themselves.
     */
    @NonNull
    public final RadioButton enterpriseTypeRadio;
    @NonNull
    public final RadioButton individualTypeRadio;
    @NonNull
    public final TitleLayoutBinding receiptCreateTitle;
    @NonNull
    public final RadioGroup receiptInfoType;
    /**
     * receiptTitleEmail, receiptTitleName and receiptTitleTaxpayerCode share the EditText type, so
     * only the constructor's argument order matches each one to its view.
     */
    @NonNull
    public final EditText receiptTitleEmail;
    @NonNull
    public final LinearLayout receiptTitleEmailLayout;
    @NonNull
    public final EditText receiptTitleName;
    @NonNull
    public final EditText receiptTitleTaxpayerCode;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final LinearLayout taxpayerCodeLayout;
    /**
     * Held as a plain View. Using anything beyond View methods needs a cast.
     */
    @NonNull
    public final View taxpayerCodeLayoutLine;
    /**
     * getTitle reads this field, which stays null until something stores a value. Assigning
     * the public field directly does not go through setTitle.
     */
    @Bindable
    public String title;

    public ReceiptTitleCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton enterpriseTypeRadio,
                                        RadioButton individualTypeRadio, TitleLayoutBinding receiptCreateTitle, RadioGroup receiptInfoType, EditText receiptTitleEmail,
                                        LinearLayout receiptTitleEmailLayout, EditText receiptTitleName, EditText receiptTitleTaxpayerCode, Button submitBtn,
                                        LinearLayout taxpayerCodeLayout, View taxpayerCodeLayoutLine) {
        // The base constructor must run first. It takes the component, root and local field count
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.enterpriseTypeRadio = enterpriseTypeRadio;
        this.individualTypeRadio = individualTypeRadio;
        this.receiptCreateTitle = receiptCreateTitle;
        this.receiptInfoType = receiptInfoType;
        this.receiptTitleEmail = receiptTitleEmail;
        this.receiptTitleEmailLayout = receiptTitleEmailLayout;
        this.receiptTitleName = receiptTitleName;
        this.receiptTitleTaxpayerCode = receiptTitleTaxpayerCode;
        this.submitBtn = submitBtn;
        this.taxpayerCodeLayout = taxpayerCodeLayout;
        this.taxpayerCodeLayoutLine = taxpayerCodeLayoutLine;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ReceiptTitleCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiptTitleCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. The non-deprecated
        // three-argument overload ends here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_title_create, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReceiptTitleCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates without a parent. inflate(inflater) is the non-deprecated way in.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_title_create,
                null, false, component);
    }

    public static ReceiptTitleCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptTitleCreateBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Throws ClassCastException if the view's binding is not a ReceiptTitleCreateBinding.
        return (ReceiptTitleCreateBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt_title_create);
    }

    @NonNull
    public static ReceiptTitleCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
