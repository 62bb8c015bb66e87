package app.recycler;

import android.content.Context;

import java.util.List;

import adapter.ItemViewDelegate;
import app.recycler.holder.RecyclerViewHolder;

/**
 * An adapter with one kind of row: every item is inflated from layoutId and bound by convert.
 */
public abstract class BaseRecyclerAdapter<T> extends MultiItemTypeAdapter<T> {
    public int layoutId;

    public BaseRecyclerAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(RecyclerViewHolder holder, T t, int position) {
                BaseRecyclerAdapter.this.convert(holder, t, position);
            }
        });
    }

    public abstract void convert(RecyclerViewHolder holder, T t, int position);
}
