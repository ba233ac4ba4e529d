/*
 * When today's status is a workout day, preloads every injected exercise picture into Glide at a
 * square size of a quarter of the screen width. This means the pictures are decoded before they
 * are shown. The check uses only the first status emitted, so later status changes do not trigger
 * another preload.
 */
package com.dorrovel.common.usecase

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.feature.main.day_dashboard.usecase.DayStatus
import com.dorrovel.feature.main.day_dashboard.usecase.TodayInfoUseCase
import com.dorrovel.feature.main.video_guide.data.Exercise

import javax.inject.Inject

class BootstrapResourcesUseCase @Inject constructor(
    @AppContext private val appContext: Context,
    private val todayInfoUseCase: TodayInfoUseCase,
    private val exercises: List<@JvmSuppressWildcards Exercise>
) {

    fun init() {
        todayInfoUseCase.getDayStatus()
            .firstOrError()
            .filter { it is DayStatus.WorkoutDay }
            .subscribe { _ ->
                val resources = appContext.resources
                // On a 1080 px wide screen this gives 270, so each picture is requested at
                // 270x270.
                val size = resources.displayMetrics.widthPixels / 4
                // These default options apply to every load below, so all pictures are cached at
                // the same override size.
                val glide = Glide.with(appContext)
                    .applyDefaultRequestOptions(RequestOptions.overrideOf(size, size))
                exercises.forEach { info -> glide.load(info.pictureResource).preload() }
            }
    }
}
