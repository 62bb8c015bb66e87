/*
 * Declares a presenter that loads coupons from a given url and reports the list or the error to
 * separate callbacks.
 */
package contract;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CouponData;

import java.util.List;

public interface CouponContract {
    interface Presenter {
        void fetchCoupons(String url, ResultCallback<List<CouponData>> consumer, ResultCallback<Throwable> error);
    }
}
