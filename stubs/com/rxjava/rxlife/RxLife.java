// Stand-in for RxLife's RxLife (com.github.liujingxing.rxlife:rxlife-rxjava, not served here).
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

/**
 * Binds a stream to a lifecycle or a scope: {@code observable.as(RxLife.as(owner)).subscribe(...)}
 * disposes the subscription when the owner is destroyed.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, new LifecycleScope(owner));
    }

    public static <T> RxConverter<T> as(Scope scope) {
        return upstream -> new ObservableLife<>(upstream, scope);
    }

    /**
     * Disposes its subscription on ON_DESTROY. Lifecycle observers are added and removed on the
     * main thread.
     */
    private static final class LifecycleScope implements Scope, LifecycleEventObserver {
        private final Lifecycle lifecycle;
        private Disposable disposable;

        LifecycleScope(LifecycleOwner owner) {
            this.lifecycle = owner.getLifecycle();
        }

        @Override
        public void addScopeListener(Disposable d) {
            disposable = d;
            runOnMain(() -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    d.dispose();
                } else {
                    lifecycle.addObserver(this);
                }
            });
        }

        @Override
        public void removeScopeListener() {
            runOnMain(() -> lifecycle.removeObserver(this));
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                Disposable d = disposable;
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
                lifecycle.removeObserver(this);
            }
        }

        private static void runOnMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                new Handler(Looper.getMainLooper()).post(r);
            }
        }
    }
}
