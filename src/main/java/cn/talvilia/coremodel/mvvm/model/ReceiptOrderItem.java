package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * One charging order picked for a receipt; the list of them travels between the receipt screens
 * as a Serializable extra.
 */
public class ReceiptOrderItem implements Serializable {
    public final ObservableField<String> tradeNumber = new ObservableField<>();
}
