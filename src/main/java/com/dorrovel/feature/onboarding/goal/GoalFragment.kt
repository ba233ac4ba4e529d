/*
 * Shows the onboarding list of training goals, lets the user toggle goals on and off, and reports
 * each change to OnboardingUseCase. onAttach turns the use case's saved goals into positions and
 * gives them to GoalsAdapter as its starting selection. While currentStateObservable emits true,
 * it combines the available goals with the adapter's selection stream, then builds view models
 * from the result and feeds them back into the adapter. A row click travels from GoalHolder
 * through the adapter's subject into that stream. onAttach must run before onViewCreated, because
 * onViewCreated reads goalsAdapter.
 */
package com.dorrovel.feature.onboarding.goal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.extensions.visibleOrGone
import com.dorrovel.common.ui.PaddingItemDecoration
import com.dorrovel.feature.onboarding.OnboardingUseCase
import com.dorrovel.feature.onboarding.State
import com.dorrovel.feature.onboarding.wizard.OnboardingStateFragment
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class GoalFragment: OnboardingStateFragment() {
  @Inject
  lateinit var onboardingUseCase: OnboardingUseCase

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  private lateinit var goalsAdapter: GoalsAdapter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    Timber.d("[GOAL] onAttach")
    val initGoals = onboardingUseCase.getSelectedGoals()
    Timber.d("[GOAL] initial goals selected $initGoals")
    // Map each initially selected goal to its position in TrainingGoal.values()
    val indices: MutableList<Int> = mutableListOf()
    var i: Int
    for (goal in initGoals) {
      i = 0
      for (g in TrainingGoal.values()) {
        if (goal == g) {
          indices.add(i)
          break
        }
        i++
      }
      // Reaching the end of the loop without a break means no goal matched. A match at the last
      // position leaves i at size - 1, because break skips i++. With four goals, SleepBetter
      // leaves i at 3, while a goal that is not found leaves i at 4.
      if (i == TrainingGoal.values().size) {
        throw RuntimeException("Goal $goal wasn't found in list of available goals")
      }
    }
    // The adapter's scan changes this same list in place, so the selection is kept after the
    // stream is subscribed to again.
    goalsAdapter = GoalsAdapter(indices)
    currentStateObservable
      .switchMap {
        // When the flag turns false, switchMap drops the inner stream, so never() stops selection
        // updates and use-case calls while this step is not current.
        if (it) {
          Observable.combineLatest<List<TrainingGoal>, List<Int>, List<GoalViewModel>>(
            Observable.just(onboardingUseCase.getAvailableGoals()),
            goalsAdapter.selectedGoalIndices,
            BiFunction { goals, selectedIndices ->
              Timber.d("[GOAL] selected indices $selectedIndices")
              // Indices are positions in the available-goals list. For example, available goals
              // [LoseWeight, StartRunning, ReduceStress, SleepBetter] with selection [0, 2] report
              // [LoseWeight, ReduceStress].
              val gs = mutableListOf<TrainingGoal>()
              for ((index, goal) in goals.withIndex()) {
                if (selectedIndices.contains(index)) {
                  gs.add(goal)
                }
              }
              // This runs on every emission, including the first one, so the use case receives the
              // starting selection before any click.
              onboardingUseCase.onGoalSelected(gs)
              goals.withIndex().map {
                viewModelFactory.createViewModel(
                  it.value,
                  selectedIndices.contains(it.index)
                )
              }
            }
          )
        } else {
          Observable.never()
        }
      }
      .subscribe {
        goalsAdapter.viewModels = it
      }
      .disposeOnDetach()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.onboarding_goal_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This gives the list unselected rows before the stream emits. It is skipped when the adapter
    // already holds models, for example when the view is recreated.
    if (goalsAdapter.viewModels.isEmpty()) {
      goalsAdapter.viewModels = onboardingUseCase.getAvailableGoals().map {
        viewModelFactory.createViewModel(it, false)
      }
    }
    requireView().findViewById<RecyclerView>(R.id.recyclerGoal).also {
      it.adapter = goalsAdapter
      it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      it.addItemDecoration(
        PaddingItemDecoration(it.resources.getDimensionPixelSize(R.dimen.paywall_cell_padding))
      )
    }
    // Each tap on Next calls finishGoalSelection again; this fragment does no further checking
    // first.
    requireView().findViewById<Button>(R.id.buttonNext).setOnClickListener {
      onboardingUseCase.finishGoalSelection()
    }
  }

  data class GoalViewModel(
    val isSelected: Boolean,
    val title: String,
    @DrawableRes
    val iconResource: Int
  )

  class ViewModelFactory @Inject constructor(
    @AppContext private val appContext: Context
  ) {
    /**
     * Because when is used here as an expression, it must cover every TrainingGoal, so a new enum
     * value needs its own branch here.
     */
    fun createViewModel(goal: TrainingGoal, isSelected: Boolean): GoalViewModel {
      return when (goal) {
        TrainingGoal.LoseWeight -> GoalViewModel(
          isSelected = isSelected,
          title = appContext.getString(R.string.goal_lose_weight_title),
          iconResource = R.drawable.ic_goal_weight
        )
        TrainingGoal.StartRunning -> GoalViewModel(
          isSelected = isSelected,
          title = appContext.getString(R.string.goal_start_running_title),
          iconResource = R.drawable.ic_goal_fit
        )
        TrainingGoal.ReduceStress -> GoalViewModel(
          isSelected = isSelected,
          title = appContext.getString(R.string.goal_reduce_stress_title),
          iconResource = R.drawable.ic_goal_heart
        )
        TrainingGoal.SleepBetter -> GoalViewModel(
          isSelected = isSelected,
          title = appContext.getString(R.string.goal_better_sleep),
          iconResource = R.drawable.ic_goal_sleep
        )
      }
    }
  }

  class GoalsAdapter(
    private val selectedIndices: MutableList<Int>
  ) : RecyclerView.Adapter<GoalHolder>() {
    /**
     * PublishSubject keeps no history, so clicks made while nothing subscribes to
     * selectedGoalIndices are lost.
     */
    private val goalClickedSubject = PublishSubject.create<Int>()
    val selectedGoalIndices = goalClickedSubject
      .doOnNext { Timber.d("[GOAL] >>> $it") }
      // Toggle the clicked index, but never deselect the last remaining one
      .scan(selectedIndices) { acc: MutableList<Int>, i: Int ->
        if (acc.contains(i)) {
          // With only [2] selected, clicking 2 keeps [2]; with [0, 2] selected, clicking 2 gives
          // [0].
          if (acc.size > 1) {
            // On a MutableList<Int>, remove(i) removes the value i, not the item at index i.
            acc.remove(i)
          }
        } else {
          acc.add(i)
        }
        // The same list object is returned each time, so the constructor argument and every
        // emission are one shared list.
        acc
      }
      .startWith(selectedIndices)
    var viewModels: List<GoalViewModel> = listOf()
      set(value) {
        field = value
        // Every rebuild from the stream redraws all rows.
        notifyDataSetChanged()
      }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalHolder {
      return GoalHolder(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.onboarding_goal_item, parent, false)
      )
    }

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: GoalHolder, position: Int) {
      // The click sends the row's position, which is captured at bind time. The full redraw after
      // each change keeps that position current.
      holder.bind(viewModels[position]) { goalClickedSubject.onNext(position) }
    }

  }

  class GoalHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val imageCheck: ImageView = view.findViewById(R.id.imageCheck)
    private val textTitle: TextView = view.findViewById(R.id.textTitle)
    private val imageGoalIcon: ImageView = view.findViewById(R.id.imageGoalIcon)

    fun bind(viewModel: GoalViewModel, onItemClick: () -> Unit) {
      imageCheck.visibleOrGone(viewModel.isSelected)
      textTitle.text = viewModel.title
      imageGoalIcon.setImageResource(viewModel.iconResource)
      // Unselected goal icons are dimmed to 60% opacity.
      imageGoalIcon.alpha = if (viewModel.isSelected) 1f else 0.6f
      itemView.setOnClickListener { onItemClick() }
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(state: State) = GoalFragment().apply {
      arguments = Bundle().apply {
        // The state is stored in the arguments under this key.
        putParcelable("extra-onboarding-step", state)
      }
    }
  }
}
