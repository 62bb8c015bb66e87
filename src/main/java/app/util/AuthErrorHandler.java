/*
 * Clears the saved session on an auth failure, first by token age and then by the HTTP error
 * body's error code; both checks run on each call and either one can clear it.
 */
package app.util;

import cn.talvilia.core.http.entities.NewCommonErrorData;

import java.io.IOException;

import app.rx.JsonUtils;
import app.rx.SessionManager;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class AuthErrorHandler {
    public static void handleAuthError(Object throwable) {
        // token 过期 1小时
        long expireTime = 1000 * 60 * 60;
        // 1000*60*60 = 3,600,000 ms, and this age check runs for any throwable, not only for HTTP
        // errors.
        if ((System.currentTimeMillis() - SessionManager.getInstance().getAccessTokenTime()) > expireTime) {
            SessionManager.getInstance().clearSession();
        }

        try {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                ResponseBody responseBody = httpException.response().errorBody();
                // string() reads the body through once, so nothing later can read it again.
                String response = responseBody.string();
                if (response.contains("error_code")) {
                    NewCommonErrorData errorData = JsonUtils.fromErrorText(response, NewCommonErrorData.class);
                    // Case is ignored, so "INVALID_CODE" also clears the session.
                    if (errorData != null && errorData.getError_code().equalsIgnoreCase("invalid_code")) {
                        SessionManager.getInstance().clearSession();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
