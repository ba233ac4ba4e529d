/*
 * Starts the app: it builds the Dagger component, injects its own fields, starts logging,
 * analytics and resource bootstrapping, and installs global error handlers for threads and RxJava.
 * It then hands out the activity and service injectors that dagger.android uses to inject each
 * activity and service.
 */
package com.dorrovel

import android.app.Activity
import android.app.Service
import androidx.multidex.MultiDexApplication
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.usecase.BootstrapResourcesUseCase
import com.dorrovel.common.usecase.LoggingUseCase
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

open class DorroVelApp : MultiDexApplication(), HasActivityInjector, HasServiceInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var loggingUseCase: LoggingUseCase

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var bootstrapResourcesUseCase: BootstrapResourcesUseCase

    lateinit var appComponent: AppComponent

    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    override fun onCreate() {
        super.onCreate()

        // Runs before the component is built, so the ThreeTen time-zone data is loaded before any
        // injected code can use it.
        AndroidThreeTen.init(this)

        // Injection has to finish here, because the next lines read lateinit fields that would
        // otherwise throw UninitializedPropertyAccessException.
        appComponent = createAppComponent().also { it.inject(this) }

        loggingUseCase.init()
        analytics.onAppCreate(this)
        bootstrapResourcesUseCase.init()

        // Keeping the previous handler and calling it last preserves the platform's normal crash
        // handling after the error has been reported.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {

            override fun uncaughtException(
                thread: Thread,
                ex: Throwable
            ) {
                analytics.onUncaughtError(ex)

                Timber.e(ex)

                // If no handler was set before, the error is only reported and logged.
                defaultExceptionHandler?.uncaughtException(thread, ex)
            }
        })

        // RxJava sends errors it cannot deliver to a subscriber to this handler. Without one it
        // rethrows them to the thread's uncaught handler, but here they are only reported and
        // logged, and the app keeps running.
        RxJavaPlugins.setErrorHandler(object : Consumer<Throwable> {

            override fun accept(ex: Throwable) {
                analytics.onUncaughtError(ex)

                Timber.e(ex)
            }
        })
    }

    /**
     * Being open and protected, this lets a subclass supply a different component while onCreate
     * stays unchanged.
     */
    protected open fun createAppComponent(): AppComponent =
        DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

    /**
     * Returns the dispatcher filled in by inject, which looks up the binding-module entry for the
     * activity's class.
     */
    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return serviceInjector
    }
}
