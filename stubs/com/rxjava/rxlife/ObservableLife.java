// Stand-in for RxLife's ObservableLife (com.github.liujingxing.rxlife:rxlife-rxjava, not served here).
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.observers.DisposableObserver;

/**
 * An Observable whose subscription is handed to a scope, which disposes it when the scope ends.
 */
public class ObservableLife<T> {

    private final Observable<T> upStream;
    private final Scope scope;

    ObservableLife(Observable<T> upStream, Scope scope) {
        this.upStream = upStream;
        this.scope = scope;
    }

    public final Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        DisposableObserver<T> observer = new DisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                try {
                    onNext.accept(t);
                } catch (Throwable e) {
                    dispose();
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    onError.accept(e);
                } catch (Throwable ex) {
                    io.reactivex.plugins.RxJavaPlugins.onError(ex);
                }
            }

            @Override
            public void onComplete() {
            }
        };
        subscribe(observer);
        return observer;
    }

    public final void subscribe(Observer<? super T> observer) {
        upStream.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                scope.addScopeListener(d);
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                scope.removeScopeListener();
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                scope.removeScopeListener();
                observer.onComplete();
            }
        });
    }
}
