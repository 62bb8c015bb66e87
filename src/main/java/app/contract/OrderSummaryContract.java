/*
 * Declares a callback method for loading an order summary by year and month.
 */
package app.contract;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.SummaryData;

public interface OrderSummaryContract {
    interface Presenter {
        void loadOrderSummary(String year, String month, ResultCallback<SummaryData> consumer);
    }
}
