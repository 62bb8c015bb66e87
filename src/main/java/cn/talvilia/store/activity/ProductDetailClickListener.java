/*
 * Debounced click handler that opens the product detail screen for the product of the order held
 * by the given activity, read at click time.
 */
package cn.talvilia.store.activity;

import android.view.View;

import app.util.DebouncedClickListener;

public class ProductDetailClickListener extends DebouncedClickListener {
    private final ProductOrderDetailActivity orderActivity;

    public ProductDetailClickListener(final ProductOrderDetailActivity orderActivity) {
        this.orderActivity = orderActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        orderActivity.openProductDetail(orderActivity.order.getProduct().getId());
    }
}
