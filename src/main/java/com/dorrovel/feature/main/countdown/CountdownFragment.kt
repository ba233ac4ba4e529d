/*
 * Runs a visual three-digit countdown whose timing is set by CountdownPresenter. After the first
 * layout pass the fragment emits on viewCreatedObservable. The presenter then calls
 * playNextAnimation with indices 0 to 3, one second apart, and finally calls
 * navigateToWorkoutScreen. digitPairs and translateY must exist before the first playNextAnimation
 * call, and they do because the presenter holds its timer until that emission. Each step fades one
 * digit out upward while the next fades in from below.
 */
package com.dorrovel.feature.main.countdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.navigation.fragment.NavHostFragment
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.extensions.animate
import com.dorrovel.common.extensions.animatorAlpha
import com.dorrovel.common.extensions.animatorTranslationY
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider

class CountdownFragment: BaseMvpFragment<CountdownView, CountdownPresenter>(), CountdownView {

    companion object {
        private const val FADE_AND_SLIDE_OUT_ANIMATION_DURATION_MS = 300L
        private const val FADE_AND_SLIDE_IN_ANIMATION_DURATION_MS = 500L
    }

    @Inject lateinit var presenterProvider: Provider<CountdownPresenter>

    /**
     * Indexed by the presenter's tick, each entry holds the digit leaving and the digit entering.
     * Index 0 only brings in textDigit3 and index 3 only removes textDigit1, so exactly four
     * indices, 0 to 3, are valid.
     */
    private lateinit var digitPairs: List<Pair<View?, View?>>

    private val onViewCreatedSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Slide distance in pixels, set after layout to three quarters of a digit's height; it stays 0
     * until then.
     */
    private var translateY: Float = 0f

    override val viewCreatedObservable: Observable<Unit>
        get() = onViewCreatedSubject

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.countdown_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        digitPairs = listOf(
            null to requireView().findViewById(R.id.textDigit3),
            requireView().findViewById<View>(R.id.textDigit3) to requireView().findViewById(R.id.textDigit2),
            requireView().findViewById<View>(R.id.textDigit2) to requireView().findViewById(R.id.textDigit1),
            requireView().findViewById<View>(R.id.textDigit1) to null,
        )

        // All digits start invisible, so none shows before its own fade-in.
        listOf<View>(
            requireView().findViewById(R.id.textDigit1),
            requireView().findViewById(R.id.textDigit2),
            requireView().findViewById(R.id.textDigit3),
        ).forEach { it.alpha = 0f }
        // View heights are zero before layout, so translateY is measured in the first global
        // layout pass. The listener removes itself, so the subject emits only once per created
        // view.
        view.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // For example, a digit 100 px tall gives translateY 75: a digit enters moving from
                // 0 to -75 and later leaves moving from -75 to -150.
                translateY = requireView().findViewById<View>(R.id.textDigit1).height * 0.75F
                onViewCreatedSubject.onNext(Unit)
            }
        })
    }

    override fun createPresenter(): CountdownPresenter {
        return presenterProvider.get()
    }

    /**
     * Both animations start together: the outgoing digit fades out over 300 ms while rising from
     * -translateY to -2 × translateY, and the incoming digit fades in over 500 ms while rising
     * from 0 to -translateY, the spot the outgoing one just left. An index outside 0 to 3 throws.
     */
    override fun playNextAnimation(index: Int) {
        val (outView, inView) = digitPairs[index]
        outView?.let {
            it.animate(
                duration = FADE_AND_SLIDE_OUT_ANIMATION_DURATION_MS,
                animators = setOf(
                    it.animatorAlpha(1f, 0f, AccelerateInterpolator()),
                    it.animatorTranslationY(-translateY, -translateY * 2, AccelerateInterpolator())
                )
            )
        }
        inView?.let {
            it.animate(
                duration = FADE_AND_SLIDE_IN_ANIMATION_DURATION_MS,
                animators = setOf(
                    it.animatorAlpha(0f, 1f, AccelerateInterpolator()),
                    it.animatorTranslationY(0f, -translateY, AccelerateInterpolator())
                )
            )
        }
    }

    override fun navigateToWorkoutScreen() {
        NavHostFragment.findNavController(this).navigate(R.id.action_countdownFragment_to_workoutFragment)
    }

}
