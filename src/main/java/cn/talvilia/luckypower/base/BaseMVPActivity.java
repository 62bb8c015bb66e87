/*
 * Base activity for MVP screens built on BaseActivity. It keeps the presenter, detaches it on
 * destroy and logs errors at error level. It maps showLoading and hideLoading onto the inherited
 * globalHttpLoadingView. It binds Rx streams to the lifecycle through RxLife.
 */
package cn.talvilia.luckypower.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.base.MvpView;

import cn.talvilia.common.BaseActivity;

import app.log.Logger;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

public abstract class BaseMVPActivity<T extends BasePresenter> extends BaseActivity implements MvpView {

    public T presenter;

    public String wrapHtml(String html) {
        return "<html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/> " +
                "<style>html{padding:0px;} " + "body{word-wrap:break-word;font-size:14px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:14px;color:#222222;line-height:1.3;}" + "</style></head>" +
                "<body>" + html + "</body></html>";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detached before super.onDestroy so the presenter drops its view while the activity
            // is still intact.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable t) {
        // Null throwables are skipped, and the cause line is written only when a cause is present.
        if (t == null) return;
        Logger.error("error msg:= " + t.getMessage());
        if (t.getCause() == null) return;
        Logger.error("  cause reason:=" + t.getCause().getMessage());
    }

    @Override
    public void showLoading() {
        // Relies on globalHttpLoadingView having been set up by BaseActivity before any request
        // starts.
        globalHttpLoadingView.show();
    }

    @Override
    public void hideLoading() {
        globalHttpLoadingView.hide();
    }

    @Override
    public <T> RxConverter<T> bindToLifecycle() {
        return RxLife.as(this);
    }


}
