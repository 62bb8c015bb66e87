package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * A service provider (operator) a receipt can be requested from, with its receipt settings: the
 * minimum amount, the receipt content and the supported receipt types. Passed between the receipt
 * screens as a Serializable extra.
 */
public class OperatorModel implements Serializable {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> serviceProviderId = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> shortName = new ObservableField<>();
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableField<String> orders = new ObservableField<>();
    public final ObservableField<Integer> minAmount = new ObservableField<>();
    public final ObservableField<String> receiptContent = new ObservableField<>();
    public final ObservableField<String> supportedReceiptTypes = new ObservableField<>();
}
