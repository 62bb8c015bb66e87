/*
 * Base MVP fragment that holds a presenter, drives lazy loading from visibility hints and owns a
 * shared loading dialog. setUserVisibleHint records visibility and calls onVisible or onInvisible;
 * onVisible triggers the subclass's lazyLoad. onDestroyView detaches the presenter and drops the
 * dialog so that a later showLoading builds a new one. Errors are only logged, and bindToLifecycle
 * gives presenters an RxLife converter bound to this fragment.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dialog.GlobalLoading;

import app.log.Logger;

import app.util.DensityUtils;

import cn.talvilia.luckypower.R;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements MvpView {
    /**
     * This flag is not written in this class; onVisible calls lazyLoad on every visible hint
     * regardless of its value.
     */
    public boolean isDataLoaded = false;
    public boolean isUserVisible = false;// Fragment对用户是否可见
    public GlobalLoading loadingDialog;
    /**
     * The presenter is assigned by subclasses and detached in onDestroyView when it is non-null.
     */
    public T presenter;

    public void onInvisible() {
        // 不可见时回调
    }

    public void onVisible() {
        // 可见时回调
        lazyLoad();
    }

    public abstract void lazyLoad();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        // Hiding and nulling the dialog means the next showLoading creates a fresh GlobalLoading
        // for the current activity instead of reusing the old one.
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        // Only the message and the direct cause's message are logged; nothing is shown to the
        // user.
        Logger.log("error msg:= " + throwable.getMessage());
        if (throwable.getCause() == null) {
            return;
        }
        Logger.log("  cause reason:=" + throwable.getCause().getMessage());
    }

    public void applyStatusBarPadding(View view) {
        // This defaults the background to the white colour resource.
        applyStatusBarHeight(view, R.color.white);
    }

    public void applyStatusBarHeight(View view, int resId) {
        if (view == null) {
            return;
        }
        // This needs an attached fragment and a view that already has layout params; resId must be
        // a colour resource id.
        Context context = getContext();
        view.setBackgroundColor(context.getColor(resId));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view's height becomes the status bar height so it can act as a spacer under the
        // status bar.
        layoutParams.height = DensityUtils.getStatusBarHeight(getActivity());
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it, then mirrored into isUserVisible before the
        // callback runs.
        if (getUserVisibleHint()) {
            isUserVisible = true;
            onVisible();
        } else {
            isUserVisible = false;
            onInvisible();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // The dialog is created once and reused until onDestroyView clears it.
            loadingDialog = new GlobalLoading(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public <T> RxConverter<T> bindToLifecycle() {
        // This returns an RxLife converter bound to this fragment, for use with Observable.as in
        // presenters.
        return RxLife.as(this);
    }
}
