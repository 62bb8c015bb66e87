/*
 * Base MVP dialog fragment that holds a presenter, detaches it when the view is destroyed, logs
 * errors and offers an RxLife converter. The loading callbacks do nothing.
 */
package app.base;

import app.base.BasePresenter;

import app.log.Logger;

import cn.talvilia.common.BaseDialogFragment2;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

public abstract class BaseMVPDialogFragment<T extends BasePresenter> extends BaseDialogFragment2 implements MvpView {
    public T presenter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching clears the presenter's view reference.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Logger.log("error msg:= " + throwable.getMessage());
        if (throwable.getCause() == null) {
            return;
        }
        Logger.log("  cause reason:=" + throwable.getCause().getMessage());
    }

    /**
     * Loading is a no-op here, so showLoading and hideLoading calls from presenters have no
     * visible effect unless a subclass overrides them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> RxConverter<T> bindToLifecycle() {
        // This binds Rx streams to this dialog fragment's lifecycle through RxLife.
        return RxLife.as(this);
    }
}
