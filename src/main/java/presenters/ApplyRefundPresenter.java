package presenters;

import app.mvp.StoreRefundRecordPresenter;
import app.rx.ResultCallback;

import java.util.Map;

import okhttp3.FormBody;

/**
 * Applies for the refund of (part of) a paid trade. The form fields go out as given.
 */
public class ApplyRefundPresenter extends StoreRefundRecordPresenter {

    public void applyRefund(Map<String, String> params, ResultCallback<String> onResult, ResultCallback<Throwable> onError) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        submitRefund(builder.build(), onResult, onError);
    }
}
