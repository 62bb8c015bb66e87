package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * An issued receipt as the resend screen uses it: its id and the e-mail it goes to (edited in
 * place through the binding). Passed as the Serializable "receiptDetailModel" extra.
 */
public class ReceiptDetailModel implements Serializable {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
}
