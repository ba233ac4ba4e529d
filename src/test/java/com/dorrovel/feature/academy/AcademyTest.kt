/*
 * Gives the user two simulated workouts, opens the academy from the drawer and checks which
 * article titles are listed and in what order, then taps the newest and checks that its web view
 * loads the URL at the same index in the urls array.
 */
package com.dorrovel.feature.academy

import android.webkit.WebView
import com.dorrovel.MoreDriver.assertFragment
import com.dorrovel.MoreDriver.followToNextActivity
import com.dorrovel.MoreDriver.openFromDrawer
import com.dorrovel.MoreDriver.simulateProgress
import com.dorrovel.MoreDriver.startMainScreen
import com.dorrovel.R
import com.dorrovel.Screens.click
import com.dorrovel.Screens.visibleTexts
import com.dorrovel.Screens.visibleViews
import com.dorrovel.feature.academy.artcile.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A 1000dp-tall screen, so more list rows fit for visibleTexts to read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AcademyTest {

    @Test
    fun eachWorkoutUnlocksAnArticleThatOpensInTheWebView() {
        val main = startMainScreen()
        simulateProgress(main, 2)
        openFromDrawer(main, main.getString(R.string.main_drawer_running_academy))
        val academy = followToNextActivity()
        val titles = academy.resources.getStringArray(R.array.academy_articles_titles)
        val urls = academy.resources.getStringArray(R.array.academy_articles_urls)

        // Four from the start and one a workout, the latest unlocked first.
        assertEquals((5 downTo 0).map { titles[it] }, visibleTexts(academy).filter { it in titles })

        // Four initial articles plus one for each of two workouts makes six, so index 5 is the
        // newest and listed first.
        click(academy, titles[5])

        assertFragment(academy, WebViewFragment::class.java)
        assertEquals(urls[5], shadowOf(visibleViews(academy).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }
}
