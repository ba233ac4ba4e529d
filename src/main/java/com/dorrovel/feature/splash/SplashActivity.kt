/*
 * Picks the screen to open at launch and hands off to it. It pairs the first onboarding-preference
 * value with a one-time snapshot of WorkoutService.isRunning. switchMap turns that pair into an
 * Intent or a PendingIntent, which is then launched before the splash finishes. Every route except
 * the running-workout one first waits on updateRemoteConfigWithDefaultTimer.
 */
package com.dorrovel.feature.splash

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavDeepLinkBuilder

import com.dorrovel.R
import com.dorrovel.common.base.BaseActivity
import com.dorrovel.common.config.RemoteConfigRepository
import com.dorrovel.common.dagger.PreferenceOnboardingPassed
import com.dorrovel.common.dagger.PreferencePaywallPassed
import com.dorrovel.common.settings.Preference
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.feature.main.workout.service.WorkoutService
import com.dorrovel.feature.onboarding.OnboardingActivity
import com.dorrovel.feature.paywall.PaywallActivity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Activity is used to manage startup screen which redirects user to appropriate screen determining app flow state.
 */
class SplashActivity : BaseActivity() {

    @Inject
    @PreferenceOnboardingPassed
    lateinit var onboardingPassedPreference: Preference<Boolean>

    @Inject
    @PreferencePaywallPassed
    lateinit var paywallPassedPreference: Preference<Boolean>

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.splash_activity)

        // Because the second source is a single just() value, zip emits at most one pair, and the
        // workout flag is read once here rather than tracked.
        val disposable = Observable.zip(
            onboardingPassedPreference.observable,
            Observable.just(WorkoutService.isRunning.get()),
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { onboardingPassed, dailyProgress ->
                onboardingPassed to dailyProgress
            })
            .switchMap { (onboardingPassed, dailyProgressExists) ->
                when {
                    // Branch order matters: a user who has onboarded, has not passed the paywall
                    // and has a workout running still gets the paywall.
                    onboardingPassed && !paywallPassedPreference.get() ->
                        updateRemoteConfigWithDefaultTimer().andThen(
                            Observable.just(
                                PaywallActivity.createIntent(
                                    this,
                                    PaywallActivity.PaywallLaunchSource.Onboarding
                                )
                            )
                        )
                    !onboardingPassed -> updateRemoteConfigWithDefaultTimer().andThen(
                        Observable.just(
                            OnboardingActivity.createIntent(
                                this
                            )
                        )
                    )
                    // This branch skips the remote config wait, so the workout screen opens with
                    // no two-second delay.
                    dailyProgressExists -> {
                        // A workout is running: open its screen directly via deep link
                        Observable.just(buildWorkoutFragmentIntent())
                    }
                    else -> {
                        updateRemoteConfigWithDefaultTimer().andThen(Observable.just(MainActivity.createIntent(this)))
                    }
                }
            }
            .subscribe {
                // The branches yield either Intent or PendingIntent, so the type is checked here,
                // and finish() follows either launch.
                when (it) {
                    is Intent -> {
                        startActivity(it)
                    }
                    is PendingIntent -> {
                        it.send()
                    }
                    else -> {
                        throw RuntimeException("Fail fast: unexpected type ${it::class.java}")
                    }
                }
                finish()
            }
        disposeOnDestroy(disposable)
    }

    /**
     * mergeArray completes only when both parts complete, so this lasts the longer of 2000 ms and
     * the config work, and an error from either part ends it. Defaults are applied before
     * updateActual starts.
     */
    private fun updateRemoteConfigWithDefaultTimer(): Completable {
        return Completable.mergeArray(
            Observable.timer(2000, TimeUnit.MILLISECONDS).firstOrError().ignoreElement(),
            remoteConfigRepository.applyDefaultValues().andThen(remoteConfigRepository.updateActual())
        )
    }

    /**
     * Targets workoutFragment in the main graph inside MainActivity, returning a PendingIntent
     * that is sent rather than started.
     */
    private fun buildWorkoutFragmentIntent(): PendingIntent {
        val intent =
            NavDeepLinkBuilder(this).setComponentName(MainActivity::class.java).setGraph(R.xml.main)
                .setDestination(R.id.workoutFragment).createPendingIntent()
        return intent
    }
}
