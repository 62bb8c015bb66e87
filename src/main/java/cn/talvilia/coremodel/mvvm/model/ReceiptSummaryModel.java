package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

/**
 * The count and total amount of the orders checked for a receipt.
 */
public class ReceiptSummaryModel {
    public final ObservableField<Integer> count = new ObservableField<>();
    public final ObservableField<Double> totalAmount = new ObservableField<>();
}
