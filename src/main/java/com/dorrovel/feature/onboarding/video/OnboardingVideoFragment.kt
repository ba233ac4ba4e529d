/*
 * Shows the onboarding intro screen: a looping video bundled with the app, a disclaimer with two
 * underlined tappable links, and an accept button. User actions go to the injected presenter. The
 * presenter answers through the OnboardingVideoView methods, which navigate or switch the button
 * to its "next" state. Layout setup and link styling happen in onViewCreated, and the video is set
 * up and started again on every onResume. The companion's counting idling resource is shared with
 * VideoLoadedInfoListener.
 */
package com.dorrovel.feature.onboarding.video

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import android.widget.VideoView

import androidx.test.espresso.idling.CountingIdlingResource

import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.util.Decor
import com.dorrovel.common.util.TextDecorator

import javax.inject.Inject
import javax.inject.Provider

class OnboardingVideoFragment : BaseMvpFragment<OnboardingVideoView, OnboardingVideoPresenter>(), OnboardingVideoView {

    companion object {
        /**
         * Lives in the companion, so one counter exists for the whole process.
         * VideoLoadedInfoListener decrements it once rendering begins, and Espresso tests can
         * register it to wait for playback.
         */
        val videoLoadedResource = CountingIdlingResource("video_playback_started")
    }

    @Inject
    lateinit var presenterProvider: Provider<OnboardingVideoPresenter>

    @Inject
    lateinit var textDecorator: TextDecorator

    // Decor.Clickable holds its listener weakly, so the fragment keeps the link listeners alive.
    private val privacyPolicyClickListener = View.OnClickListener { presenter.onViewPrivacyPolicyAction() }
    private val termsOfConditionsClickListener = View.OnClickListener { presenter.onViewTermsOfConditionsAction() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.onboarding_video_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes the touches that reach the scroll view itself, so user drags
        // never scroll it.
        requireView().findViewById<ScrollView>(R.id.scrollView).setOnTouchListener { _, _ -> true }

        val textDisclaimerString = getString(R.string.onboarding_video_disclaimer)
        // Each list is a set of decorations. One carries the privacy-policy listener and the other
        // the terms listener, so each link routes to its own presenter action.
        val styledText = textDecorator.applyStyle(
                text = textDisclaimerString,
                listOf(Decor.Underline, Decor.Clickable(privacyPolicyClickListener)),
                listOf(Decor.Underline, Decor.Clickable(termsOfConditionsClickListener)))
        // Without LinkMovementMethod, taps on the clickable spans are never delivered to their
        // listeners.
        requireView().findViewById<TextView>(R.id.textDisclaimer).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.textDisclaimer).text = styledText

        // The presenter stores acceptance before it navigates to the wizard.
        requireView().findViewById<Button>(R.id.buttonAcceptAll).setOnClickListener { presenter.onTOCAccepted() }
    }

    override fun onResume() {
        super.onResume()

        // The video is rebuilt on every resume, so it plays again after the app returns from the
        // background.
        val appContext = requireContext().applicationContext
        //construct the Uri object
        val path = "android.resource://" + appContext.packageName + "/" + R.raw.intro

        with(requireView().findViewById<VideoView>(R.id.videoView)) {
            setVideoURI(Uri.parse(path))

            // Looping can only be set once the MediaPlayer exists, which is when the prepared
            // callback fires.
            setOnPreparedListener { mp -> mp.isLooping = true }

            start()
        }
    }

    /**
     * Provider.get() is asked for the presenter each time the base class calls this.
     */
    override fun createPresenter() = presenterProvider.get()

    override fun navigateToWizard() = navigate(OnboardingVideoFragmentDirections.actionOnboardingVideoFragmentToWizardFragment())

    /**
     * The presenter calls this on attach when the terms were already accepted. INVISIBLE hides the
     * disclaimer but keeps its layout space, so the button does not shift.
     */
    override fun changeButtonToNext() {
        requireView().findViewById<Button>(R.id.buttonAcceptAll).text = getString(R.string.onboarding_video_button_next)
        requireView().findViewById<TextView>(R.id.textDisclaimer).visibility = View.INVISIBLE
    }

    override fun openWebView(url: String) = navigate(OnboardingVideoFragmentDirections.actionOnboardingVideoFragmentToWebViewFragment(url))
}
