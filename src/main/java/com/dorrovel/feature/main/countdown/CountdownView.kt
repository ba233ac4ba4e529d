/*
 * Contract the countdown presenter drives: a readiness signal, one animation step per tick, and a
 * final navigation.
 */
package com.dorrovel.feature.main.countdown

import com.dorrovel.common.base.LifecycleMvpView
import io.reactivex.Observable

interface CountdownView : LifecycleMvpView {
    val viewCreatedObservable: Observable<Unit>
    fun playNextAnimation(index: Int)
    fun navigateToWorkoutScreen()
}
