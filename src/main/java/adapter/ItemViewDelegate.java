package adapter;

import app.recycler.holder.RecyclerViewHolder;

/**
 * One kind of row of a MultiItemTypeAdapter: its layout, which items it shows and how it binds
 * them.
 */
public interface ItemViewDelegate<T> {

    int getLayoutId();

    boolean isForViewType(T item, int position);

    void convert(RecyclerViewHolder holder, T t, int position);
}
