/*
 * Combines the ZXing-based CaptureActivity scanner screen with the MVP view contract. It holds the
 * presenter and detaches it before the activity is destroyed, and it logs errors at debug level.
 * It ties Rx streams to the activity lifecycle through RxLife. Its loading hooks do nothing.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.base.MvpView;

import com.king.zxing.CaptureActivity;

import app.log.Logger;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

public abstract class BaseMVPCaptureActivity<T extends BasePresenter> extends CaptureActivity implements MvpView {

    public T presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaching before super.onDestroy lets the presenter drop its view while the activity
            // is still intact.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable t) {
        // A null throwable is ignored, and the cause line is logged only when a cause exists.
        if (t == null) return;
        Logger.debug("error msg:= " + t.getMessage());
        if (t.getCause() == null) return;
        Logger.debug("  cause reason:=" + t.getCause().getMessage());
    }

    public String wrapHtml(String html) {
        // The given fragment is inserted as is into a UTF-8 page with a viewport that disables
        // zoom and a style of 14px text and zero margins.
        return "<html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/> " +
                "<style>html{padding:0px;} " + "body{word-wrap:break-word;font-size:14px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:14px;color:#222222;line-height:1.3;}" + "</style></head>" +
                "<body>" + html + "</body></html>";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> RxConverter<T> bindToLifecycle() {
        return RxLife.as(this);
    }


}
