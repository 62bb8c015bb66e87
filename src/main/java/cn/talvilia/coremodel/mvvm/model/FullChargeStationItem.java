package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * One charging station as the station lists show it: the name, the distance text, the count of
 * free chargers and the serial number that opens its detail. Passed on as a Serializable extra.
 */
public class FullChargeStationItem implements Serializable {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableField<String> availableChargers = new ObservableField<>();
    public final ObservableField<String> serialNumber = new ObservableField<>();
}
