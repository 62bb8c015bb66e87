// Stand-in for RxLife's RxConverter (com.github.liujingxing.rxlife:rxlife-rxjava, not served here).
package com.rxjava.rxlife;

import io.reactivex.ObservableConverter;

/**
 * Passed to Observable.as(...): turns the stream into an ObservableLife bound to a scope.
 */
public interface RxConverter<T> extends ObservableConverter<T, ObservableLife<T>> {
}
