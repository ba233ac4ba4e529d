/*
 * A RecyclerView adapter that shows running plan items in two layouts, chosen by whether an item's
 * WorkoutStatusDetails is Finished. getItemViewType and onBindViewHolder apply the same test, so
 * the cast during binding matches the holder created for that view type. The base holder binds the
 * day number and the click callback, and each subclass adds its own fields. The upcoming holder
 * restyles every view on each bind, because recycled holders keep whatever styling their previous
 * item set.
 */
package com.dorrovel.feature.running_plan.running_plan

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R

class WorkoutsAdapter(
    private val expectedCellWidthProvider: () -> Int,
    private val onWorkoutClickedCallback: (WorkoutStatusDetails) -> Unit
) : RecyclerView.Adapter<WorkoutsAdapter.WorkoutHolder>() {

    companion object {
        private const val VIEW_TYPE_FINISHED = 0
        private const val VIEW_TYPE_UPCOMING = 1
    }

    /**
     * Every assignment refreshes all rows, even when the new list equals the old one, because
     * there is no diffing.
     */
    var viewModels: List<PlanItemViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_FINISHED produces the upcoming layout and holder.
        return if (viewType == VIEW_TYPE_FINISHED) {
            val itemView = layoutInflater.inflate(R.layout.running_plan_item_finished, parent, false)
            WorkoutRecordHolder(itemView, onWorkoutClickedCallback)
        } else {
            val itemView = layoutInflater.inflate(R.layout.running_plan_item_upcoming, parent, false)
            // The width provider is called once per created upcoming holder, not once per bind, so
            // its value is fixed for that holder's lifetime.
            UpcomingWorkoutHolder(itemView, expectedCellWidthProvider(), onWorkoutClickedCallback)
        }
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun onBindViewHolder(holder: WorkoutHolder, position: Int) {
        val viewModel = viewModels[position]
        // Every non-Finished item goes to the upcoming holder. If this test ever diverged from
        // getItemViewType, the cast would throw ClassCastException.
        if (viewModel.workoutStatusDetails is WorkoutStatusDetails.Finished) {
            (holder as WorkoutRecordHolder).bind(viewModel)
        } else {
            (holder as UpcomingWorkoutHolder).bind(viewModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val viewModel = viewModels[position]
        return if (viewModel.workoutStatusDetails is WorkoutStatusDetails.Finished) {
            VIEW_TYPE_FINISHED
        } else {
            VIEW_TYPE_UPCOMING
        }
    }

    open class WorkoutHolder(
        itemView: View,
        private val onWorkoutClickedCallback: (WorkoutStatusDetails) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is protected because the upcoming holder recolors the day number after the base
         * bind.
         */
        protected val textWorkoutNumber: TextView = itemView.findViewById(R.id.textWorkoutNumber)

        open fun bind(viewModel: PlanItemViewModel) {
            textWorkoutNumber.text = viewModel.runningDayNumber.toString()
            // The listener is replaced on every bind so that a recycled row reports the current
            // item's details rather than an earlier one's.
            itemView.setOnClickListener {
                onWorkoutClickedCallback(viewModel.workoutStatusDetails)
            }
        }

    }

    class WorkoutRecordHolder(
        itemView: View,
        onWorkoutClickedCallback: (WorkoutStatusDetails) -> Unit
    ) : WorkoutHolder(itemView, onWorkoutClickedCallback) {

        private val textDuration: TextView = itemView.findViewById(R.id.textDuration)
        private val textDistance: TextView = itemView.findViewById(R.id.textDistance)
        private val textPace: TextView = itemView.findViewById(R.id.textPace)

        override fun bind(viewModel: PlanItemViewModel) {
            // The base bind runs first so the number and click handler are set before the
            // finished-specific texts.
            super.bind(viewModel)
            textDuration.text = viewModel.durationText
            textDistance.text = viewModel.distanceText
            textPace.text = viewModel.paceText
        }

    }

    class UpcomingWorkoutHolder(
        itemView: View,
        private val expectedCellWidth: Int,
        onWorkoutClickedCallback: (WorkoutStatusDetails) -> Unit
    ) : WorkoutHolder(itemView, onWorkoutClickedCallback) {

        private val textDurationWalk: TextView = itemView.findViewById(R.id.textWalkDuration)
        private val textDurationRun: TextView = itemView.findViewById(R.id.textRunDuration)
        private val textLabelWalk: TextView = itemView.findViewById(R.id.textLabelWalk)
        private val textLabelRun: TextView = itemView.findViewById(R.id.textLabelRun)
        private val imageIconWalk: ImageView = itemView.findViewById(R.id.imageIconWalk)
        private val imageIconRun: ImageView = itemView.findViewById(R.id.imageIconRun)

        /**
         * Each styled property is set in both branches. Otherwise a row that was once bound as the
         * next workout would keep its white text, tinted background and icon colors after being
         * reused for another item.
         */
        override fun bind(viewModel: PlanItemViewModel) {
            super.bind(viewModel)
            textDurationWalk.text = viewModel.totalWalkDurationText
            textDurationRun.text = viewModel.totalRunDurationText

            // apply different styles for next workout
            val (labelTextAppearance, valueTextAppearance) = if (viewModel.isNextWorkout) {
                // The next workout uses the plain label and value styles, and every other upcoming
                // row uses the _Inverted variants.
                R.style.RunningPlanItemLabel to R.style.RunningPlanItemValue
            } else {
                R.style.RunningPlanItemLabel_Inverted to R.style.RunningPlanItemValue_Inverted
            }

            TextViewCompat.setTextAppearance(textDurationWalk, valueTextAppearance)
            TextViewCompat.setTextAppearance(textDurationRun, valueTextAppearance)

            TextViewCompat.setTextAppearance(textLabelWalk, labelTextAppearance)
            TextViewCompat.setTextAppearance(textLabelRun, labelTextAppearance)

            // set different background for the next workout
            if (viewModel.isNextWorkout) {
                // The !! throws if the drawable resource cannot be loaded. SRC_ATOP paints the
                // background_general color over the drawable's opaque pixels and keeps its shape
                // and transparency.
                val background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.background_running_plan_item)!!
                background.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.background_general),
                    PorterDuff.Mode.SRC_ATOP
                )

                itemView.background = background
            } else {
                // Other rows reset to the untinted resource, which removes any tint left from
                // binding a next-workout item.
                itemView.setBackgroundResource(R.drawable.background_running_plan_item)
            }

            // set different icon colors for the next workout
            val iconColor = if (viewModel.isNextWorkout) {
                // White icons are used for the next workout and black_opacity_70 for the rest. The
                // color is applied below through ImageView.setColorFilter(int), which tints in
                // SRC_ATOP mode.
                ContextCompat.getColor(itemView.context, android.R.color.white)
            } else {
                ContextCompat.getColor(itemView.context, R.color.black_opacity_70)
            }

            imageIconWalk.setColorFilter(iconColor)
            imageIconRun.setColorFilter(iconColor)

            // apply different text colors for next workout
            textWorkoutNumber.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (viewModel.isNextWorkout) android.R.color.white else R.color.lightBlack
                )
            )
        }

    }

}
