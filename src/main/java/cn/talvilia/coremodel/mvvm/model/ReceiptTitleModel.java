package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * A saved receipt title as the detail screen shows it: the name and the taxpayer number. Passed as
 * the Serializable "model" extra.
 */
public class ReceiptTitleModel implements Serializable {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> taxNumber = new ObservableField<>();
}
