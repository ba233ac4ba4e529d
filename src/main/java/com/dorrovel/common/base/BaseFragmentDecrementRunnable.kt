/*
 * Runnable that decrements the given counting idling resource once, but only while it is not
 * already idle.
 */
package com.dorrovel.common.base

import androidx.test.espresso.idling.CountingIdlingResource

internal class BaseFragmentDecrementRunnable(
    private val fragmentFlowIdlingResource: CountingIdlingResource
) : Runnable {

    override fun run() {
        if (!fragmentFlowIdlingResource.isIdleNow) {
            fragmentFlowIdlingResource.decrement()

        }
    }
}
