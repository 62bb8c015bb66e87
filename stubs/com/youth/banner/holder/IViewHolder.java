// Stand-in for youth5201314 Banner 2.x (com.youth.banner), with only the members the app uses: creates and binds a page.
package com.youth.banner.holder;

import android.view.ViewGroup;

public interface IViewHolder<T, VH> {
    VH onCreateHolder(ViewGroup parent, int viewType);

    void onBindView(VH holder, T data, int position, int size);
}
