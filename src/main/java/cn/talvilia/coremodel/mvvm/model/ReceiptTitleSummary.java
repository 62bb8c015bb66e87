package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * The receipt title a request goes out under: its id for the request and its name for the
 * confirmation screens. Passed as the Serializable "receiptTitle" extra.
 */
public class ReceiptTitleSummary implements Serializable {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
}
