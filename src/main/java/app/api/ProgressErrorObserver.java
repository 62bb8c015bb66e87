/*
 * Shows a loading dialog while an RxJava request runs and turns any failure into a toast.
 * onSubscribe shows the dialog, onComplete and onError dismiss it, and onError then picks a
 * message by exception type, reading the server's error body for HTTP failures. progressDialog is
 * the shared state: non-null means a dialog may still be shown or dismissed.
 */
package app.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import app.rx.JsonUtils;
import app.rx.SessionManager;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.luckypower.R;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;

import retrofit2.HttpException;

public class ProgressErrorObserver<T> implements Observer<T> {
    public Context context;
    public ProgressDialog progressDialog;
    public boolean showLoading;

    public ProgressErrorObserver(Context context) {
        this(context, true);
    }

    /**
     * With showLoading false no dialog exists, so showDialog and dismissDialog do nothing.
     */
    public ProgressErrorObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
        if (this.showLoading)
            progressDialog = new ProgressDialog(context);
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        // Types not listed here, including other IOExceptions, get the generic network message.
        if (e instanceof SocketTimeoutException) {
            // 请求超时
            ToastUtils.showResourceShort(R.string.timeout_exception_hint);
        } else if (e instanceof ConnectException) {
            // 网络连接超时
            ToastUtils.showResourceShort(R.string.connect_exception_hint);
        } else if (e instanceof NullPointerException) {
            // 系统错误
            ToastUtils.showResourceShort(R.string.unknown_exception_hint);
        } else if (e instanceof HttpException) {

            // 错误统一处理
            HttpException exception = (HttpException) e;
            // A 401 clears the stored session before any message is shown.
            if (exception.code() == 401) {
                SessionManager.getInstance().clearSession();
            }
            String errorText;
            try {
                errorText = exception.response().errorBody().string();
            } catch (IOException ioException) {
                // An unreadable body becomes an empty string and goes down the CommonErrorData
                // path below.
                errorText = "";
            }
            // Bodies containing error_code use the NewCommonErrorData shape; the return also skips
            // the stack trace print at the end.
            if (errorText.contains("error_code")) {
                NewCommonErrorData errorData = JsonUtils.fromErrorText(errorText, NewCommonErrorData.class);
                Toast.makeText(context, errorData.getError_msg(), Toast.LENGTH_LONG).show();
                return;
            }
            CommonErrorData commonErrorData = JsonUtils.fromErrorText(errorText, CommonErrorData.class);
            // A null parse result falls back to the generic system message.
            if (commonErrorData == null) {
                Toast.makeText(context, R.string.system_exception_hint, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, commonErrorData.getError(), Toast.LENGTH_LONG).show();
            }
        } else {
            // 网络出错
            ToastUtils.showResourceShort(R.string.network_exception_hint);
        }
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {

    }


    @Override
    public void onSubscribe(Disposable d) {
        showDialog();
    }

    /**
     * 销毁 loading dialog
     */
    public final void dismissDialog() {
        // Nulling the field means a later showDialog does nothing, so one observer shows its
        // dialog at most once.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 显示 loading dialog
     */
    public final void showDialog() {
        // The constructor's dialog only marks that loading is wanted; show replaces it with a new
        // cancelable dialog carrying the loading title and message.
        if (progressDialog != null && showLoading) {
            progressDialog = ProgressDialog.show(context, context.getString(R.string.loading_title_hint), context.getString(R.string.loading_context_hint), false, true);
        }
    }
}
