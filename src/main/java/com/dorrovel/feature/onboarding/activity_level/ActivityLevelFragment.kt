/*
 * Shows the levels from OnboardingUseCase as a single-choice list and reports each selection back
 * to it. ActivityAdapter keeps the chosen index in a BehaviorSubject. While the fragment's
 * current-state flag is true, onAttach combines that index with the level list: it calls
 * onActivityLevelSelected, logs an analytics event and pushes a rebuilt list of
 * ActivityItemViewModel back into the adapter. ActivityLevelItemViewModelFactory turns each level
 * into its title and subtitle. The index survives recreation through the saved-instance bundle,
 * and the Next button calls finishActivityLevelSelection.
 */
package com.dorrovel.feature.onboarding.activity_level

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.idling.CountingIdlingResource

import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.extensions.visibleOrGone
import com.dorrovel.common.ui.PaddingItemDecoration
import com.dorrovel.feature.onboarding.OnboardingUseCase
import com.dorrovel.feature.onboarding.State
import com.dorrovel.feature.onboarding.wizard.OnboardingStateFragment

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class ActivityLevelFragment : OnboardingStateFragment() {

    @Inject
    lateinit var onboardingUseCase: OnboardingUseCase

    @Inject
    lateinit var viewModelFactory: ActivityLevelItemViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    private val activityLevelAdapter = ActivityAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // switchMap drops the inner stream whenever the flag changes. While it is false, taps
        // still reach the subject but nothing is reported or redrawn. When it turns true again,
        // getAvailableLevels is read afresh and the subject replays its last index, so the current
        // choice is reported at once.
        currentStateObservable
                .switchMap { isCurrentState ->
                    if (isCurrentState) {
                        // Because the subject starts at 0, becoming current reports levels[0]
                        // right away, before any tap.
                        Observable.combineLatest(
                                Observable.just(onboardingUseCase.getAvailableLevels()),
                                activityLevelAdapter.itemSelectedObservable,
                                BiFunction { levels: List<ActivityLevel>, selectedIndex: Int ->
                                    onboardingUseCase.onActivityLevelSelected(levels[selectedIndex])
                                    analytics.logEvent(AppEvent.Onboarding.ActivityLevelAppeared(levels[selectedIndex]))
                                    // For example, tapping row 2 of [Beginner, Intermediate,
                                    // Advanced] reports Advanced and yields view models flagged
                                    // false, false, true. selectedIndex must lie within the list,
                                    // or the indexing throws.
                                    return@BiFunction levels.mapIndexed { i, it -> viewModelFactory.createViewModel(it, selectedIndex == i) }
                                })
                    } else {
                        Observable.never<List<ActivityItemViewModel>>()
                    }
                }
                .subscribe { vms ->
                    activityLevelAdapter.viewModels = vms
                    // Decrements itemChosenResource after every rebuilt list, so tests can wait
                    // for a selection to be shown.
                    decrementIdlingResource(itemChosenResource)
                }
                .disposeOnDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.onboarding_activity_level_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows every level unselected so rows appear before the subscription pushes a list that
        // has a selection.
        val viewModels = onboardingUseCase.getAvailableLevels().map { viewModelFactory.createViewModel(it, false) }
        activityLevelAdapter.viewModels = viewModels
        requireView().findViewById<RecyclerView>(R.id.recyclerActivity).apply {
            adapter = activityLevelAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(PaddingItemDecoration(resources.getDimensionPixelSize(R.dimen.paywall_cell_padding)))
        }
        requireView().findViewById<Button>(R.id.buttonNext)
                .setOnClickListener {
                    // The level was already reported on each selection, so this call carries no
                    // level.
                    onboardingUseCase.finishActivityLevelSelection()
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_SELECTED_POSITION, activityLevelAdapter.selectedPosition)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Setting selectedPosition feeds the subject, so a restored index is reported again once
        // the flag is true. A missing key falls back to 0, and a null bundle leaves the selection
        // as it is.
        savedInstanceState?.getInt(EXTRA_SELECTED_POSITION, 0)?.let { activityLevelAdapter.selectedPosition = it }
    }

    /**
     * Gives each level its own title and subtitle resources and passes isSelected through
     * unchanged. The when has no else branch, so a new ActivityLevel constant needs a case here.
     */
    class ActivityLevelItemViewModelFactory @Inject constructor(@AppContext private val appContext: Context) {

        fun createViewModel(level: ActivityLevel, isSelected: Boolean) = when (level) {
            ActivityLevel.Beginner -> {
                ActivityItemViewModel(isSelected,
                        appContext.getString(R.string.activity_level_1_title),
                        appContext.getString(R.string.activity_level_1_subtitle)
                )
            }
            ActivityLevel.Intermediate -> {
                ActivityItemViewModel(isSelected,
                        appContext.getString(R.string.activity_level_2_title),
                        appContext.getString(R.string.activity_level_2_subtitle)
                )
            }
            ActivityLevel.Advanced -> {
                ActivityItemViewModel(isSelected,
                        appContext.getString(R.string.activity_level_3_title),
                        appContext.getString(R.string.activity_level_3_subtitle)
                )
            }
        }
    }

    data class ActivityItemViewModel(
            val isSelected: Boolean,
            val title: String,
            val subtitle: String
    )

    class ActivityAdapter : RecyclerView.Adapter<ActivityItemHolder>() {

        /**
         * It starts at 0, so the first row counts as chosen before any tap, and the value!! in
         * selectedPosition has a value to read.
         */
        private val itemSelectedSubject = BehaviorSubject.createDefault(0)

        val itemSelectedObservable: Observable<Int> = itemSelectedSubject

        /**
         * Every assignment redraws all rows, which also rebinds their click lambdas.
         */
        var viewModels: List<ActivityItemViewModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var selectedPosition: Int
            get() = itemSelectedSubject.value!!
            set(value) = itemSelectedSubject.onNext(value)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityItemHolder = ActivityItemHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.onboarding_activity_item, parent, false)
        )

        override fun getItemCount(): Int = viewModels.size

        override fun onBindViewHolder(holder: ActivityItemHolder, position: Int) {
            // The lambda keeps the position it was bound with. A tap changes only the subject, and
            // the check mark moves only when the fragment pushes a new viewModels list.
            holder.bind(viewModels[position], { itemSelectedSubject.onNext(position) })
        }
    }

    class ActivityItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val textTitle: TextView = view.findViewById(R.id.textTitle)
        private val textSubtitle: TextView = view.findViewById(R.id.textSubtitle)
        private val imageCheck: ImageView = view.findViewById(R.id.imageCheck)

        fun bind(viewModel: ActivityItemViewModel, onClick: () -> Unit) {
            textTitle.text = viewModel.title
            textSubtitle.text = viewModel.subtitle
            imageCheck.visibleOrGone(viewModel.isSelected)
            // The listener is replaced on each bind, so a recycled holder reports its new
            // position.
            itemView.setOnClickListener { onClick() }
        }
    }

    companion object {

        private const val EXTRA_SELECTED_POSITION = "extra-selected-position"

        @JvmStatic
        fun newInstance(state: State): ActivityLevelFragment = ActivityLevelFragment().apply {
            arguments = Bundle().apply {
                // State is Parcelable, so it can go straight into the arguments bundle.
                putParcelable("extra-onboarding-step", state)
            }
        }

        @VisibleForTesting
        val itemChosenResource = CountingIdlingResource("activity-level-selected")
    }

}
