/*
 * Holds one order's values for the receipt lists in data-binding fields that notify bound views
 * when set; each field starts as null except checked, which starts false.
 */
package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * One charging order picked for a receipt; the list of them travels between the receipt screens
 * as a Serializable extra.
 */
public class ReceiptOrderItem implements Serializable {
    public final ObservableField<String> tradeNumber = new ObservableField<>();
    public final ObservableField<String> stationName = new ObservableField<>();
    public final ObservableField<String> consumedPower = new ObservableField<>();
    public final ObservableField<String> finishedDate = new ObservableField<>();
    public final ObservableField<String> actualAmount = new ObservableField<>();
    public final ObservableField<String> displayAmount = new ObservableField<>();
    public final ObservableField<String> rewardAmount = new ObservableField<>();
    /**
     * Numeric, unlike the text fields around it, and null until set, so unboxing it unchecked
     * throws.
     */
    public final ObservableField<Integer> chargingFinishedAt = new ObservableField<>();
    public final ObservableField<String> finishedTime = new ObservableField<>();
    public final ObservableField<String> finishedDateTime = new ObservableField<>();
    /**
     * Setting a different value notifies the bound view.
     */
    public final ObservableBoolean checked = new ObservableBoolean();
}
