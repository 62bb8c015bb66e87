/*
 * View contract that presenters call to report errors, toggle loading and bind Rx streams to
 * lifecycle.
 */
package app.base;

import com.rxjava.rxlife.RxConverter;

public interface MvpView {
    void onError(Throwable throwable);

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 关闭加载
     */
    void hideLoading();

    /**
     * 绑定生命周期
     */
    <T> RxConverter<T> bindToLifecycle();
}
