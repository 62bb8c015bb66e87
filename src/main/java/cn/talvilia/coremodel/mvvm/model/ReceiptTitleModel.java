package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * A saved receipt title as the detail screen shows it: its id for a request, the name and the
 * taxpayer number, and whether it is electronic and for an enterprise. Passed as the Serializable
 * "model" extra.
 */
public class ReceiptTitleModel implements Serializable {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> taxNumber = new ObservableField<>();
    public final ObservableBoolean electronic = new ObservableBoolean();
    public final ObservableBoolean enterprise = new ObservableBoolean();
}
