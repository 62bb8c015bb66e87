// Stand-in for RxLife's Scope (com.github.liujingxing.rxlife:rxlife-rxjava, not served here).
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/**
 * Something with an end: a subscription made in it is handed over on subscribe and dropped when
 * the stream ends by itself.
 */
public interface Scope {

    void addScopeListener(Disposable d);

    void removeScopeListener();
}
