package cn.talvilia.common.adapter;

import android.app.Activity;

import cn.talvilia.common.ReceiptContainAdapter;
import cn.talvilia.coremodel.mvvm.model.NewsItem;

import java.util.List;

/**
 * Rows of WeChat articles; each row's binding gets its NewsItem under the variable id.
 */
public class NewsAdapter extends ReceiptContainAdapter<NewsItem> {
    /**
     * As the caller passes it (the article tab passes 2).
     */
    public int type;

    public NewsAdapter(Activity activity, int variableId, int layoutResId, List<NewsItem> data, int type) {
        super(activity, variableId, layoutResId, data);
        this.type = type;
    }
}
