/*
 * Lets the += operator add a Disposable to a CompositeDisposable.
 */
package com.dorrovel.common.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
