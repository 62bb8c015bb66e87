/*
 * Receives a captcha flow's outcome: a token on success, error data, or RucaptchaData.
 */
package app.captcha;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.RucaptchaData;

public interface RucaptchaCallback {
    void onSuccess(String token);

    void onError(CommonErrorData errorData);

    void onRucaptcha(RucaptchaData data);
}
