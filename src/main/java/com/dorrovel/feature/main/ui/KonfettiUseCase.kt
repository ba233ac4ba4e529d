/*
 * Fires a five-second shower of coloured confetti on a given KonfettiView, emitted from just above
 * the top edge across the whole screen width. The screen width and colours are resolved through
 * the injected application context on each call, so one instance can serve any number of views.
 */
package com.dorrovel.feature.main.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import javax.inject.Inject

class KonfettiUseCase @Inject constructor(
        @AppContext private val appContext: Context
) {

    /**
     * Each call starts a new stream on the view. Particles are emitted at 200 per second for 5000
     * ms, and each lives 2000 ms while fading out, in one of three sizes and two shapes.
     */
    fun showKonfettiAnimation(konfettiView: KonfettiView) {
        // Doubled again below, so the x range runs from 0 to the full width. For example, 1080 px
        // gives 540, then 0..1080.
        val halfScreenWidth = appContext.getResources().getDisplayMetrics().widthPixels / 2f
        // The y range is fixed at -50 to -50, placing the emitter 50 px above the visible top.
        // Directions are drawn between 0 and 180 degrees.
        konfettiView.build()
            .addColors(
                    ContextCompat.getColor(
                            appContext,
                            R.color.confetti_green
                    ),
                    ContextCompat.getColor(
                            appContext,
                            R.color.confetti_blue
                    ),
                    ContextCompat.getColor(
                            appContext,
                            R.color.confetti_magenta
                    ),
                    ContextCompat.getColor(
                            appContext,
                            R.color.confetti_red
                    ),
                    ContextCompat.getColor(
                            appContext,
                            R.color.confetti_yellow
                    )
            )
            .setDirection(0.0, 180.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(Size(8), Size(12), Size(16))
            .setPosition(0f, halfScreenWidth * 2, -50f, -50f)
            .streamFor(200, 5000L)
    }

}
