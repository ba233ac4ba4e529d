/*
 * Shows the last onboarding screen. On view creation it logs a completion event and reads the
 * stored training goals and chosen workout plan. The nested factory turns these into a title, two
 * messages and an image, which are bound to the layout's views. The Next button opens the paywall
 * with the onboarding launch source and closes the host activity. A shared idling resource is
 * lowered on each resume so UI tests can wait for the page.
 */
package com.dorrovel.feature.onboarding.congratulations

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.test.espresso.idling.CountingIdlingResource
import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseFragment
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.dagger.PreferenceTrainingGoal
import com.dorrovel.common.dagger.PreferenceWorkoutPlanChosen
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.Decor
import com.dorrovel.common.util.TextDecorator
import com.dorrovel.feature.onboarding.State
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.feature.paywall.PaywallActivity
import com.dorrovel.model.workout.data.WorkoutPlan
import javax.inject.Inject

class CongratulationsFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: CongratulationsViewModelFactory
    @Inject lateinit var textDecorator: TextDecorator
    @field:PreferenceTrainingGoal @Inject lateinit var preferenceTrainingGoal: Preference<List<TrainingGoal>>
    @field:PreferenceWorkoutPlanChosen @Inject lateinit var preferenceWorkoutPlanChosen: Preference<WorkoutPlan>
    @Inject lateinit var analytics: Analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboarding_congratulations_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent(AppEvent.Onboarding.CreatingProgramCompleted)
        // requireView() is safe here because onViewCreated runs only after onCreateView returned
        // the inflated layout.
        requireView().findViewById<Button>(R.id.buttonNext).setOnClickListener {
            with(requireActivity()) {
                startActivity(PaywallActivity.createIntent(this, PaywallActivity.PaywallLaunchSource.Onboarding))
                finish()
            }
        }

        val preferenceTrainingGoalValue = preferenceTrainingGoal.get()
        val workoutPlan = preferenceWorkoutPlanChosen.get()
        // create throws when the goals lack LoseWeight and the plan is neither Plan5K nor Plan10K,
        // so that combination fails here during view creation.
        val viewModel = viewModelFactory.create(preferenceTrainingGoalValue, workoutPlan)

        requireView().findViewById<TextView>(R.id.textTitle).text =
            textDecorator.applyStyle(viewModel.textTitle, listOf(Decor.TextStyle(Typeface.BOLD)))
        // textPrimary carries the shared common message and textSecondary carries the
        // goal-specific text, as ordered in the factory's constructor call.
        requireView().findViewById<TextView>(R.id.textMessagePrimary).text = viewModel.textPrimary
        requireView().findViewById<TextView>(R.id.textMessageSecondary).text = viewModel.textSecondary
        requireView().findViewById<ImageView>(R.id.imageBowlIcon).setImageResource(viewModel.imageRes)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back from the background lowers
        // the shared count again.
        decrementIdlingResource(pageLoadedResource)
    }

    data class CongratulationsViewModel(
        val textTitle: String,
        val textPrimary: String,
        val textSecondary: String,
        val imageRes: Int
    )

    /**
     * Decides all text and the image from the goal list first and the workout plan second. The
     * application context is used only for string lookups.
     */
    class CongratulationsViewModelFactory @Inject constructor(
        @AppContext private val appContext: Context
    ) {
        fun create(goals: List<TrainingGoal>, workoutPlan: WorkoutPlan): CongratulationsViewModel {
            // The LoseWeight check takes priority over the plan. For example, goals [LoseWeight]
            // with Plan10K give the lose-weight title, description and chart image, and the plan
            // is ignored.
            val title = when (goals.contains(TrainingGoal.LoseWeight)) {
                true -> appContext.getString(R.string.onboarding_finish_title_lose_weight)
                else -> appContext.getString(R.string.onboarding_finish_title_congratulations)
            }

            // Branch order matters: the plan is consulted only when LoseWeight is absent.
            val goalDescription = when {
                goals.contains(TrainingGoal.LoseWeight) -> appContext.getString(R.string.congratulations_goal_lose_weight)
                workoutPlan == WorkoutPlan.Plan5K -> appContext.getString(R.string.congratulations_goal_5km)
                workoutPlan == WorkoutPlan.Plan10K -> appContext.getString(R.string.congratulations_goal_10km)
                else -> throw RuntimeException("Fail fast: no case for $goals with $workoutPlan")
            }

            val imageRes = when (goals.contains(TrainingGoal.LoseWeight)) {
                true -> R.drawable.onboarding_chart
                else -> R.drawable.ic_bowl_onboarding
            }

            val commonMessage = appContext.getString(R.string.congratulations_common_message)
            // The common message fills textPrimary and the goal description fills textSecondary.
            return CongratulationsViewModel(title, commonMessage, goalDescription, imageRes)
        }
    }

    companion object {
        /**
         * Lives in the companion, so every instance and test shares one counter.
         */
        val pageLoadedResource = CountingIdlingResource("congratulations_page_loaded")

        @JvmStatic
        fun newInstance(state: State) = CongratulationsFragment().apply {
            arguments = Bundle().apply {
                // The state is stored under this literal key, so any code reading the argument
                // must use the same string.
                putParcelable("extra-onboarding-step", state)
            }
        }
    }
}
