/*
 * Base presenter that observes its view's lifecycle. attachView registers it as an observer, and
 * detachView clears the view-scoped subscriptions and unregisters it. ON_PAUSE clears the
 * pause-scoped group. ifViewAttached runs a block on the view only while one is attached, and
 * otherwise logs an error.
 */
package com.dorrovel.common.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class BaseMvpPresenter<V : LifecycleMvpView> : MvpBasePresenter<V>(), LifecycleObserver {

    private val onDetachDisposables = CompositeDisposable()

    private val onPauseDisposables = CompositeDisposable()

    override fun attachView(view: V) {
        super.attachView(view)
        view.lifecycle.addObserver(this)
    }

    override fun detachView(retainInstance: Boolean) {
        // This runs before super.detachView, so the view is still reachable for removing the
        // observer.
        onDetachDisposables.clear()
        view?.lifecycle?.removeObserver(this)
        super.detachView(retainInstance)
    }

    fun ifViewAttached(block: V.() -> Unit) {
        if (isViewAttached) {
            view!!.run(block)
        } else {
            Timber.e("View is not attached to ${javaClass.simpleName}")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    /**
     * Subclasses that override onPause must call super, or pause-scoped subscriptions stay alive.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        onPauseDisposables.clear()
    }

    fun Disposable.disposeOnViewDetach() {
        onDetachDisposables.add(this)
    }

    @JvmName("disposeOnViewDetachDisposable")
    fun disposeOnViewDetach(disposable: Disposable) = disposable.disposeOnViewDetach()

    fun Disposable.disposeOnPause() {
        onPauseDisposables.add(this)
    }

    @JvmName("disposeOnPauseDisposable")
    fun disposeOnPause(disposable: Disposable) = disposable.disposeOnPause()

    /**
     * Returning true consumes the back press. False lets the fragment's callback pass it on to
     * other handlers.
     */
    open fun onBackPressed(): Boolean = false
}
