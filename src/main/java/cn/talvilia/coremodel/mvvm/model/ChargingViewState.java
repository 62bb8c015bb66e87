package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

/**
 * What the charging result screens show of one order: the payable and paid amounts, the energy,
 * the charging time and the name of the discount that applied.
 */
public class ChargingViewState {
    public final ObservableField<String> payableAmount = new ObservableField<>();
    public final ObservableField<String> consumedPower = new ObservableField<>();
    public final ObservableField<String> elapsedTime = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> discountName = new ObservableField<>();
}
