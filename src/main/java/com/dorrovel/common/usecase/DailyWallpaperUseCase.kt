/*
 * Sets an activity window's background to a solid color or a photo resource. For a photo, it
 * decodes the image at a reduced sample size and then scales it so that it covers the full
 * display, centered. Callers pick the look through the sealed BackgroundType and call apply with
 * an activity whose window is ready.
 */
package com.dorrovel.common.usecase

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DailyWallpaperUseCase @Inject constructor() {

    /**
     * Evaluated once, on the first Photo request, and then kept for this singleton's lifetime.
     */
    private val photoResource by lazy { emptyList<Int>().random() }

    fun apply(activity: Activity, type: BackgroundType) {
        when (type) {
            is BackgroundType.Solid -> {
                val colorDrawable = ColorDrawable(ContextCompat.getColor(activity, type.color))
                activity.window.setBackgroundDrawable(colorDrawable)
            }
            BackgroundType.Photo -> {
                applyResource(activity, photoResource)
            }
            BackgroundType.Gradient -> {
                //TODO
            }
        }
    }

    private fun applyResource(activity: Activity, @DrawableRes drawableRes: Int) {
        val wm = ContextCompat.getSystemService(activity, WindowManager::class.java)!!
        val size = Point()
        wm.defaultDisplay.getRealSize(size)

        var desiredImageWidth = size.x
        var desiredImageHeight = size.y + 5

        val bitmapFactoryOptions = BitmapFactory.Options()

        // This first pass only fills outWidth and outHeight and allocates no pixels.
        bitmapFactoryOptions.inJustDecodeBounds = true
        BitmapFactory.decodeResource(activity.resources, drawableRes, bitmapFactoryOptions)
        val sourceWidth = bitmapFactoryOptions.outWidth
        val sourceHeight = bitmapFactoryOptions.outHeight

        val widthRatio = sourceWidth / desiredImageWidth.toFloat()
        val heightRatio = sourceHeight / desiredImageHeight.toFloat()
        // The smaller ratio keeps both scaled sides at or above the target. For example, a
        // 3000x2000 source on a 1080x1925 target gives ratios of 2.78 and 1.04. It takes 1.04, so
        // the result is about 2887x1925, wider than the screen and trimmed by the centered
        // gravity.
        val inSampleSize = Math.min(widthRatio, heightRatio)
        bitmapFactoryOptions.inJustDecodeBounds = false
        // Truncation to int means ratios below 2 decode at full size. BitmapFactory treats values
        // below 1 as 1 and rounds others down to a power of two, so the real decode may be larger
        // than sourceWidth / inSampleSize.
        bitmapFactoryOptions.inSampleSize = inSampleSize.toInt()
        var bitmap = BitmapFactory.decodeResource(activity.resources, drawableRes, bitmapFactoryOptions)

        // Do the actual resize
        bitmap = Bitmap.createScaledBitmap(
            bitmap,
            (sourceWidth / inSampleSize).toInt(),
            (sourceHeight / inSampleSize).toInt(),
            false
        )

        val drawable = BitmapDrawable(activity.resources, bitmap)

        // Centering lets the overflow from the cover scaling fall evenly off both edges.
        drawable.gravity = Gravity.CENTER
        activity.window.setBackgroundDrawable(drawable)
    }


    /**
     * Solid carries a color resource, resolved against the activity when applied, while Photo and
     * Gradient carry no data.
     */
    sealed class BackgroundType {
        object Photo : BackgroundType()
        object Gradient : BackgroundType()
        class Solid(@ColorRes val color: Int) : BackgroundType()
    }
}
