/*
 * Base presenter that holds a view reference between attachView and detachView and offers shared
 * helpers: parsing HTTP error bodies, building query strings, a short blocking pause, a foreground
 * check, and unified error handling. handleError uses the foreground check so that toasts appear
 * only while this app's activity is on top. It then picks a message by exception type and, for
 * HTTP errors, by the shape of the error body's JSON.
 */
package app.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.Toast;

import app.log.Logger;

import app.rx.JsonUtils;

import app.util.ToastUtils;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.luckypower.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class BasePresenter<V extends MvpView> {
    /**
     * This is null before attachView and after detachView; use isViewAttached before calling into
     * it.
     */
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * This returns null for non-HTTP errors, a missing response or error body, or a read failure;
     * otherwise it returns the JSON body parsed as NewCommonErrorData.
     */
    public NewCommonErrorData parseHttpError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            if (response != null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    String bodyText = null;
                    try {
                        // string() reads the OkHttp body, which can be consumed only once per
                        // response.
                        bodyText = responseBody.string();
                        return JsonUtils.fromErrorText(bodyText, NewCommonErrorData.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        return null;
    }

    /**
     * This joins entries in the map's key order without encoding. For example, {a=1, b=2} builds
     * "a=1&b=2&", then the trailing & is cut, giving "a=1&b=2". An empty map gives "", and a null
     * value is written as the text null.
     */
    public String buildQueryString(Map<String, String> params) {
        String parameters = "";
        for (String paramsKey : params.keySet()) {
            parameters = parameters + paramsKey + "=" + params.get(paramsKey) + "&";
        }
        if (!parameters.isEmpty()) {
            parameters = parameters.substring(0, parameters.length() - 1);
        }
        return parameters;
    }

    public void pauseBriefly() {
        try {
            // This blocks the calling thread for 500 ms; an interrupt is printed and swallowed.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void detachView() {
        view = null;
    }

    public boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested; the app counts as in the foreground when that task's top
        // activity belongs to this package, and an empty list gives false.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            return topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    /**
     * Returns true if the view is attached, false otherwise.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * 统一异常处理
     */
    public void handleError(Throwable e) throws IOException {
        if (e == null) {
            return;
        }

        // When the app is in the background, the method returns before logging and nothing is
        // shown.
        if (!isAppInForeground(AppConfigManager.getInstance().getContext())) {
            return;
        }

        Logger.log("except====" + e.getMessage());

        // Timeout and connect failures get fixed hints, a NullPointerException is dropped
        // silently, and other non-HTTP exceptions are only logged.
        if (e instanceof SocketTimeoutException) {
            ToastUtils.showResourceShort(R.string.timeout_exception_hint);
        } else if (e instanceof ConnectException) {
            ToastUtils.showResourceShort(R.string.connect_exception_hint);
        } else if (e instanceof NullPointerException) {
            // null pointer exceptions are not shown to the user
        } else {
            if (e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                // A 401 response gets the generic network hint without reading the body.
                if (exception.code() == 401) {
                    ToastUtils.showResourceShort(R.string.network_exception_hint);
                } else {
                    // Reading the body can throw IOException, which the method declares. The
                    // response and its error body must be present here.
                    String error = String.valueOf(exception.response().errorBody().string());
                    // A body containing "error_code" uses the newer error format and shows
                    // error_msg in a short toast. Any other body falls through to CommonErrorData
                    // and shows its error text in a long toast.
                    if (error.contains("error_code")) {
                        NewCommonErrorData errorData = JsonUtils.fromErrorText(error, NewCommonErrorData.class);
                        if (errorData != null) {
                            ToastUtils.showMessageShort(errorData.getError_msg());
                        }
                        return;
                    }
                    CommonErrorData errorData = JsonUtils.fromErrorText(error, CommonErrorData.class);
                    if (errorData != null) {
                        Toast.makeText(AppConfigManager.getInstance().getContext(), errorData.getError(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
