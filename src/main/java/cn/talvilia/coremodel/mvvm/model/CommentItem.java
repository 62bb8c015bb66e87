/*
 * Holds one comment's display values in data-binding fields that notify bound views when set; each
 * starts as null.
 */
package cn.talvilia.coremodel.mvvm.model;

import androidx.databinding.ObservableField;

import java.util.List;

/**
 * One station comment as the comment lists show it.
 */
public class CommentItem {
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<Integer> count = new ObservableField<>();
    public final ObservableField<Integer> star = new ObservableField<>();
    /**
     * Replacing the list with set notifies the binding; changing the held list in place does not.
     */
    public final ObservableField<List<String>> pictures = new ObservableField<>();
    public final ObservableField<String> createdAt = new ObservableField<>();
}
