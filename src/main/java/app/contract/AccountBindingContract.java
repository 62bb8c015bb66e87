package app.contract;

import contract.VerificationContract;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model for unbinding a third-party login; it is the model VerificationContract's presenter uses.
 */
public interface AccountBindingContract {
    interface AccountBindingModel extends VerificationContract.Model {
        Observable<FavouriteData> unbindAuthAccount(RequestBody body);

        Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken);

        Observable<RucaptchaData> fetchSmsCaptcha();
    }
}
