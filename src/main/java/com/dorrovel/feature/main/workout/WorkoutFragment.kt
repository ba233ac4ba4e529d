/*
 * Runs the on-screen workout as the MVP view for WorkoutPresenter. It inflates the layout,
 * installs the toolbar, and forwards each button click to the presenter. The presenter pushes view
 * models back through the update methods, which look up their views by id on every call. The
 * presenter also uses this fragment to navigate, to request runtime permissions through
 * RxPermissions and to ask for a finish confirmation as a Maybe. Most update methods dereference
 * view!!, so they throw if called while no fragment view exists.
 */
package com.dorrovel.feature.main.workout

import android.graphics.ColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.dialogs.ConfirmActionDialogFragment
import com.dorrovel.common.extensions.visibleOrGone
import com.dorrovel.common.extensions.visibleOrNot
import com.dorrovel.feature.main.workout.settings.WorkoutSettingsFragment
import com.dorrovel.feature.main.workout.view.SegmentedProgressBar
import com.dorrovel.model.workout.data.WorkoutPlan
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

/**
 * @see com.dorrovel.feature.main.workout.WorkoutPresenter
 * */
class WorkoutFragment : BaseMvpFragment<WorkoutView, WorkoutPresenter>(), WorkoutView {

    /**
     * Source of the presenter in createPresenter. Whether get() returns a new or shared instance
     * depends on how the injection scope is configured.
     */
    @Inject
    lateinit var presenterProvider: Provider<WorkoutPresenter>

    /**
     * Used only by requestPermissions, so it must be injected before the presenter asks for
     * permissions.
     */
    @Inject
    lateinit var rxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, and the settings entry would not
        // appear in the toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.workout_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (view.findViewById<TextView>(R.id.textWorkoutTime))
            .typeface = ResourcesCompat.getFont(requireContext(), R.font.futura)

        (requireActivity() as? AppCompatActivity)?.let { it ->
            it.setSupportActionBar(view.findViewById(R.id.toolbar))
            // The title is cleared so the toolbar does not show a default title. The !! cannot
            // fail right after setSupportActionBar with a toolbar, and the block is skipped for
            // activities that are not AppCompatActivity.
            it.supportActionBar!!.title = null
        }

        // The click handlers only report the user's intent. The presenter decides the new state
        // and answers through updateControlsState, which shows or hides these same buttons.
        view.findViewById<ImageButton>(R.id.buttonStartWorkout).setOnClickListener {
            presenter.onResumeWorkoutClicked()
        }
        view.findViewById<ImageButton>(R.id.buttonPauseWorkout).setOnClickListener {
            presenter.onPauseWorkoutClicked()
        }
        view.findViewById<TextView>(R.id.buttonSkipStep).setOnClickListener {
            presenter.onSkipCurrentStepClicked()
        }
        view.findViewById<ImageButton>(R.id.buttonStopWorkout).setOnClickListener {
            presenter.onStopWorkoutClicked()
        }
        view.findViewById<Button>(R.id.buttonVideoGuide).setOnClickListener {
            presenter.onVideoGuideClicked()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.workout, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_settings -> {
                // fragmentManager is null while the fragment is detached; the dialog is then
                // skipped, but the item still counts as handled.
                fragmentManager?.run {
                    WorkoutSettingsFragment().show(this, "settings_dialog")
                }
                true
            }
            else -> {
                // Items this menu does not define fall through to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun createPresenter() = presenterProvider.get()

    /**
     * Both progress values go to the same SegmentedProgressBar. The outer value is a ratio and the
     * index selects one of the segments set by setWorkoutRanges.
     */
    override fun updateProgress(viewModel: WorkoutProgressViewModel) {
        view!!.findViewById<SegmentedProgressBar>(R.id.progressWorkoutStep)
            .outerProgressValue = viewModel.progressRatio
        view!!.findViewById<SegmentedProgressBar>(R.id.progressWorkoutStep)
            .currentStepIndex = viewModel.currentStepIndex
        view!!.findViewById<TextView>(R.id.textWorkoutTime)
            .text = viewModel.timeLabel
    }

    /**
     * Each flag maps one-to-one onto a control. The skip button uses visibleOrNot, unlike the
     * other controls, and also takes its label from the view model.
     */
    override fun updateControlsState(viewModel: WorkoutControlsViewModel) {
        view!!.findViewById<ImageButton>(R.id.buttonStartWorkout)
            .visibleOrGone(viewModel.startWorkoutAvailable)
        view!!.findViewById<ImageButton>(R.id.buttonPauseWorkout)
            .visibleOrGone(viewModel.pauseWorkoutAvailable)
        view!!.findViewById<ImageButton>(R.id.buttonStopWorkout)
            .visibleOrGone(viewModel.stopWorkoutAvailable)
        view!!.findViewById<Button>(R.id.buttonVideoGuide)
            .visibleOrGone(viewModel.videoGuideAvailable)
        view!!.findViewById<TextView>(R.id.buttonSkipStep)
            .visibleOrNot(viewModel.skipStepAvailable)
        view!!.findViewById<TextView>(R.id.buttonSkipStep)
            .text = viewModel.skipStepButtonText

        // resumeAnimation is only called when the view is not already animating, so repeated state
        // updates while playing leave the running animation untouched. Example: animationIsPlaying
        // true and isAnimating true gives no call at all.
        if (viewModel.animationIsPlaying && !view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType).isAnimating) {
            view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType).resumeAnimation()
        }
        if (!viewModel.animationIsPlaying) {
            // When stopped, the animation is paused, rewound to frame 0 and invalidated so the
            // first frame is drawn instead of whichever frame it stopped on.
            view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType).pauseAnimation()
            view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType).frame = 0
            view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType).invalidate()
        }
    }

    /**
     * The ranges split the bar into inner step segments. The presenter's currentStepIndex in
     * updateProgress refers to positions in this list.
     */
    override fun setWorkoutRanges(ranges: List<IntRange>) {
        view!!.findViewById<SegmentedProgressBar>(R.id.progressWorkoutStep)
            .innerProgressStepsRanges = ranges
    }

    /**
     * Called when the step type changes. It recolours the outer progress and then loads, loops and
     * starts the step's animation, so each call restarts playback from the new file.
     */
    override fun updateWorkoutStepStyle(viewModel: WorkoutStepTypeStyleViewModel) {
        view!!.findViewById<SegmentedProgressBar>(R.id.progressWorkoutStep)
            .outerProgressColor = viewModel.progressColor

        view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType)
            .setAnimation(viewModel.animationPath)

        // INFINITE makes the step animation loop until updateControlsState pauses it.
        view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType)
            .repeatCount = LottieDrawable.INFINITE

        view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType)
            .playAnimation()

        // Two callbacks tint any content named Stroke 1 or Fill 1 two levels deep in the animation
        // ("*" matches one level each). Other layers keep their own colours.
        if (viewModel.shouldOverrideAnimationColor) {
            view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType)
                .addValueCallback(
                    KeyPath("*", "*", "Stroke 1"),
                    LottieProperty.COLOR_FILTER,
                    object : SimpleLottieValueCallback<ColorFilter> {
                        // Invoked per frame by Lottie. It reads animationColorOverride from the
                        // view model captured in this call, so the tint stays fixed until another
                        // callback replaces it.
                        override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
                            return SimpleColorFilter(viewModel.animationColorOverride)
                        }
                    })

            view!!.findViewById<LottieAnimationView>(R.id.animationViewStepType)
                .addValueCallback(
                    KeyPath("*", "*", "Fill 1"),
                    LottieProperty.COLOR_FILTER,
                    object : SimpleLottieValueCallback<ColorFilter> {
                        override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
                            return SimpleColorFilter(viewModel.animationColorOverride)
                        }
                    })
        }

    }

    /**
     * Each navigate call uses an action declared from this fragment in the navigation graph, so it
     * only works while this fragment is the current destination.
     */
    override fun navigateToResultsScreen() {
        navigate(com.dorrovel.feature.main.workout.WorkoutFragmentDirections.actionWorkoutFragmentToWorkoutResultFragment())
    }

    override fun navigateToVideoGuideScreen() {
        navigate(com.dorrovel.feature.main.workout.WorkoutFragmentDirections.actionWorkoutFragmentToVideoGuideFragment())
    }

    /**
     * The finished plan is passed as an argument of the navigation action to the plan-finished
     * screen.
     */
    override fun navigateToPlanFinishedScreen(plan: WorkoutPlan) {
        navigate(WorkoutFragmentDirections.actionWorkoutFragmentToPlanFinishedFragment(plan))
    }

    /**
     * Only the texts are set here; the presenter formats distance, pace and calories, and pace
     * also gets its own label.
     */
    override fun updateMetric(viewModel: WorkoutMetricViewModel) {
        view!!.findViewById<TextView>(R.id.textDistance)
            .text = viewModel.distanceText
        view!!.findViewById<TextView>(R.id.textPace)
            .text = viewModel.paceText
        view!!.findViewById<TextView>(R.id.textLabelPace)
            .text = viewModel.paceLabel
        view!!.findViewById<TextView>(R.id.textCalories)
            .text = viewModel.caloriesText
    }

    /**
     * The placeholder and the stats block are toggled with opposite values, so exactly one of them
     * is shown at a time.
     */
    override fun changeNoActivityDataPlaceholderVisibility(visible: Boolean) {
        view!!.findViewById<View>(R.id.layoutStatsUnavailable)
            .visibleOrNot(visible)

        view!!.findViewById<View>(R.id.layoutStatsHolder)
            .visibleOrNot(visible.not())

        if (visible) {
            view!!.findViewById<TextView>(R.id.textEnablePermissions)
                .apply {
                    // The underline flag is OR-ed into the existing paint flags, so repeated calls
                    // keep it set and leave other flags intact.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

            view!!.findViewById<TextView>(R.id.textEnablePermissions)
                .setOnClickListener {
                    presenter.onEnablePermissionsClicked()
                }
        } else {
            // The listener is removed while the placeholder is hidden, so the link only reports
            // clicks while it is visible.
            view!!.findViewById<TextView>(R.id.textEnablePermissions)
                .setOnClickListener(null)
        }
    }

    /**
     * The array is spread into RxPermissions' vararg request, which emits true only when every
     * listed permission is granted.
     */
    override fun requestPermissions(permissions: Array<String>): Observable<Boolean> =
        rxPermissions.request(*permissions)

    override fun navigateToDashboardScreen() {
        navigate(WorkoutFragmentDirections.actionWorkoutFragmentToDayDashboardFragment())
    }

    /**
     * Builds the finish confirmation from string resources and shows it at once.
     */
    override fun confirmFinishWorkoutAction(): Maybe<Boolean> {
        val dialog = ConfirmActionDialogFragment.newInstance(
            title = getString(R.string.workout_dialog_finish_title),
            message = getString(R.string.workout_dialog_finish_text),
            buttonCancel = getString(R.string.workout_dialog_finish_button_cancel),
            buttonConfirm = getString(R.string.workout_dialog_finish_button_confirm)
        )

        // The dialog is shown in childFragmentManager with no tag, which ties it to this
        // fragment's lifecycle.
        dialog.show(childFragmentManager, null)

        // The presenter receives the user's answer through this Maybe, taken from the dialog that
        // is already shown.
        return dialog.getResultMaybe()
    }
}
