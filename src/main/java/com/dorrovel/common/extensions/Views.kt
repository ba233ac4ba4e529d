/*
 * Sets view visibility from booleans and builds property animators for alpha and vertical
 * translation, which animate then starts together as one AnimatorSet with a shared duration.
 */
package com.dorrovel.common.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.LinearInterpolator

fun View.visibleOrGone(arg: Boolean) {
    visibility = if (arg) View.VISIBLE else View.GONE
}

fun View.visibleOrNot(arg: Boolean) {
    visibility = if (arg) View.VISIBLE else View.INVISIBLE
    // Unlike visibleOrGone, the hidden view keeps its layout space, and clickability follows
    // visibility.
    isClickable = arg
}

fun View.animatorAlpha(from: Float, to: Float, interpolator: TimeInterpolator? = null): ObjectAnimator =
        ObjectAnimator.ofFloat(this, "alpha", from, to).apply {
            // With no interpolator given, the animation runs at constant speed.
            this.interpolator = interpolator ?: LinearInterpolator()
        }

fun View.animatorTranslationY(from: Float, to: Float, interpolator: TimeInterpolator? = null): ObjectAnimator =
        ObjectAnimator.ofFloat(this, "translationY", from, to).apply {
            this.interpolator = interpolator ?: LinearInterpolator()
        }

fun View.animate(duration: Long, animators: Collection<ObjectAnimator>) {
    AnimatorSet().let {
        it.playTogether(animators)
        it.duration = duration
        it.start()
    }
}
