/*
 * Base for WeChat callback activities (it extends the Umeng WXCallbackActivity) that also act as
 * an MVP view. The loading hooks do nothing, bindToLifecycle ties Rx streams to this activity, and
 * a presenter that a subclass assigns is detached in onDestroy. Errors are only logged, never
 * shown to the user.
 */
package cn.talvilia.luckypower.base;

import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.base.MvpView;

import android.os.Bundle;

import com.apkfuns.logutils.LogUtils;
import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.Scope;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public abstract class BaseMVPWXCallBackActivity<T extends BasePresenter> extends WXCallbackActivity implements IWXAPIEventHandler, MvpView {

    public T presenter;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public <T> RxConverter<T> bindToLifecycle() {
        return RxLife.as((Scope) this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Null when a subclass never assigned a presenter, and then the detach is skipped; it runs
        // before super.onDestroy.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            return;
        }
        LogUtils.e("error msg:= " + e.getMessage());
        // The message is logged first, then the cause's message only when a cause exists; a null
        // throwable logs nothing.
        if (e.getCause() == null) {
            return;
        }
        LogUtils.e("  cause reason:=" + e.getCause().getMessage());
    }
}
