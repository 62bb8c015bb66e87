package cn.talvilia.luckypower.model;

import androidx.databinding.ObservableField;

/**
 * What the picture album shows over its pager: the "current/total" indicator, e.g. "3/5".
 */
public class AlbumModel {
    public final ObservableField<String> indicator = new ObservableField<>();
}
