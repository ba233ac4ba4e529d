/*
 * Bridges a SQLDelight Query to an RxJava emitter: each results-changed callback emits the query
 * again, and disposing unregisters the listener. The inherited AtomicBoolean holds the disposed
 * flag.
 */
package com.squareup.sqldelight.runtime.rx

import com.squareup.sqldelight.Query

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used from [QueryOnSubscribe] to notify the [emitter] of query changes
 */
internal class QueryListenerAndDisposable<T : Any>(
    private val emitter: ObservableEmitter<Query<T>>,
    query: Query<out T>
) : AtomicBoolean(), Query.Listener, Disposable {

    /**
     * Query<out T> is cast to Query<T> so it matches the emitter's element type.
     */
    private val query = query as Query<T>

    override fun queryResultsChanged() {
        emitter.onNext(query)
    }

    override fun isDisposed() = get()

    override fun dispose() {
        // compareAndSet lets only the first dispose call remove the listener, even across threads.
        if (compareAndSet(false, true)) {
            query.removeListener(this)
        }
    }
}
