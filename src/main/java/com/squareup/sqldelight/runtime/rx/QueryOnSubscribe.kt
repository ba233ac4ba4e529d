package com.squareup.sqldelight.runtime.rx

import com.squareup.sqldelight.Query

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * In charge of emitting values from the provided [Query] and subscription of listener to it
 */
internal class QueryOnSubscribe<T : Any>(query: Query<out T>) : ObservableOnSubscribe<Query<T>> {

    private val query = query as Query<T>

    override fun subscribe(emitter: ObservableEmitter<Query<T>>) {
        val disposable = QueryListenerAndDisposable(emitter, query)
        // The listener is added before the disposable is set, so disposing the emitter, even before
        // this subscribe, removes it.
        query.addListener(disposable)
        emitter.setDisposable(disposable)
        // Emits once up front so subscribers see current results without waiting for a change.
        emitter.onNext(query)
    }
}
