/*
 * Holds one article's display values in data-binding fields that notify bound views when set; each
 * starts as null.
 */
package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

/**
 * One WeChat article as the article lists show it.
 */
public class NewsItem {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> digest = new ObservableField<>();
    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> coverUrl = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    /**
     * Kept as text, so any date formatting is done before it is set.
     */
    public final ObservableField<String> updateTime = new ObservableField<>();
}
