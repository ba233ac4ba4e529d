/*
 * Base activity that injects its dependencies, applies the solid general background through
 * DailyWallpaperUseCase, and reports creation to analytics. Subclasses get two disposal groups:
 * one cleared at onStop and one at onDestroy.
 */
package com.dorrovel.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.usecase.DailyWallpaperUseCase
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dailyWallpaperUseCase: DailyWallpaperUseCase

    private val onDestroyDisposables = CompositeDisposable()

    private val onStopDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before the lateinit fields are used below, or reading them would
        // throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        dailyWallpaperUseCase.apply(this, DailyWallpaperUseCase.BackgroundType.Solid(R.color.background_general))
        analytics.onActivityCreate(this)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the held subscriptions but keeps the container usable, so subscriptions
        // added after a later restart are tracked again.
        onStopDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyDisposables.clear()
    }

    protected fun Disposable.disposeOnStop() {
        onStopDisposables.add(this)
    }

    protected fun Disposable.disposeOnDestroy() {
        onDestroyDisposables.add(this)
    }

    /**
     * JvmName avoids a JVM signature clash with the extension above, which also compiles to a
     * method taking a Disposable.
     */
    @JvmName("disposeOnDestroyDisposable")
    protected fun disposeOnDestroy(disposable: Disposable) = disposable.disposeOnDestroy()
}
