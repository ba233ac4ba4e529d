/*
 * Runs the onboarding screen shown while a training program is being built. It picks a bold title
 * from the selected training goals. A timer then steps through four progress labels: each time,
 * the previous label fades out while the new one fades in and rises. About a second after the last
 * step, it navigates to the congratulations screen. On resume, once the fragment transition has
 * had time to finish, it plays a one-shot wand animation and then swaps in a looping one. The
 * timer subscription is handed to disposeOnDestroyView.
 */
package com.dorrovel.feature.onboarding.creating_program

import android.animation.Animator
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseFragment
import com.dorrovel.common.extensions.animate
import com.dorrovel.common.extensions.animatorAlpha
import com.dorrovel.common.extensions.animatorTranslationY
import com.dorrovel.common.util.Decor
import com.dorrovel.common.util.TextDecorator
import com.dorrovel.feature.onboarding.OnboardingUseCase
import com.dorrovel.feature.onboarding.State
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CreatingProgramFragment : BaseFragment() {

    /**
     * The number of entries sets how many timer ticks are taken, so adding a label adds a step and
     * makes the screen last longer.
     */
    private val progressStepLabels = arrayOf(
        R.string.onboarding_creating_plan_step1,
        R.string.onboarding_creating_plan_step2,
        R.string.onboarding_creating_plan_step3,
        R.string.onboarding_creating_plan_step4
    )

    /**
     * Pixel distance the incoming label rises. It stays 0 until onViewCreated reads it from
     * resources.
     */
    private var stepTranslationY: Float = 0f

    @Inject
    lateinit var onboardingUseCase: OnboardingUseCase

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var textDecorator: TextDecorator

    /// === Lifecycle methods === ///

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.onboarding_creating_running_program, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepTranslationY = requireContext().resources.getDimension(
            R.dimen.onboarding_creating_program_step_translation_y
        )

        analytics.logEvent(AppEvent.Onboarding.CreatingProgramAppeared)

        val goals = onboardingUseCase.getSelectedGoals()
        // If LoseWeight is among the selected goals, its title wins whatever else was chosen.
        val title = if (goals.contains(TrainingGoal.LoseWeight)) {
            getString(R.string.onboarding_creating_program_title_lose_weight)
        } else {
            getString(R.string.onboarding_creating_program_title_common)
        }
        requireView().findViewById<TextView>(R.id.textTitle).text = textDecorator.applyStyle(
            title, listOf(Decor.TextStyle(Typeface.BOLD))
        )

        // Ticks arrive at 500, 2000, 3500 and 5000 ms with indexes 0 to 3. Because take matches
        // the array size, the label lookup never goes out of range. interval emits off the main
        // thread, so observeOn is needed before touching views.
        val progressAnimation = Observable
            .interval(500, 1500, TimeUnit.MILLISECONDS) // (+500ms to initial, +1500ms to next)
            .take(progressStepLabels.size.toLong())
            .map(Long::toInt)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ step ->
                val textNextStep = requireView().findViewById<TextView>(R.id.textNextStep)
                val textCurrentStep = requireView().findViewById<TextView>(R.id.textCurrentStep)
                // Hand the previous label to the current-step view so it can fade out
                textCurrentStep.text = textNextStep.text
                // Hide the next step initially
                textNextStep.alpha = 0f
                // Set up the next step text
                textNextStep.text = getString(progressStepLabels[step])
                // The 200 ms fade-out is shorter than the 500 ms fade-in, so the two labels
                // overlap only briefly.
                textCurrentStep.animatorAlpha(1f, 0f)
                    .apply { duration = 200 }
                    .start()
                // The same view is reused for every step, and each step starts its rise from
                // translation 0 again.
                val animators = listOf(
                    textNextStep.animatorAlpha(0f, 1f, AccelerateInterpolator()),
                    textNextStep.animatorTranslationY(
                        0f,
                        -stepTranslationY,
                        AccelerateInterpolator()
                    )
                )
                textNextStep.animate(500, animators)
            }, Throwable::printStackTrace) {
                // This is the completion callback. It waits 1 s after the last label before
                // leaving the screen.
                view.postDelayed({
                    // Disposal does not cancel this posted runnable, so the identity check skips
                    // navigation if the view was destroyed or replaced during the delay.
                    if (this@CreatingProgramFragment.view === view) {
                        navigate(CreatingProgramFragmentDirections.actionCreatingProgramFragmentToCongratulationsFragment())
                    }
                }, 1000)
            }
        disposeOnDestroyView(progressAnimation)
    }

    override fun onResume() {
        super.onResume()
        // The delay equals the fragment transition duration, so the wand starts after the screen
        // is in place. If there is no view, view?. skips the call.
        view?.postDelayed({
            // The loop animation is only prepared here; it starts when the one-shot animation
            // ends.
            with(requireView().findViewById<LottieAnimationView>(R.id.animationViewWandLoop)) {
                setAnimation("anim/wand_loop.json")
                repeatCount = LottieDrawable.INFINITE
            }
            requireView().findViewById<LottieAnimationView>(R.id.animationViewWand).apply {
                setAnimation("anim/wand_appears.json")
                // Playing once lets onAnimationEnd fire and trigger the swap.
                repeatCount = 0
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Swap the appearing wand for the looping one
                        requireView().findViewById<LottieAnimationView>(R.id.animationViewWandLoop).visibility = View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.animationViewWand).visibility = View.INVISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.animationViewWandLoop).playAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                playAnimation()
            }
        }, resources.getInteger(R.integer.fragment_transition_duration).toLong())
    }

    companion object {
        @JvmStatic
        fun newInstance(state: State) = CreatingProgramFragment().apply {
            arguments = Bundle().apply {
                putParcelable("extra-onboarding-step", state)
            }
        }
    }
}
