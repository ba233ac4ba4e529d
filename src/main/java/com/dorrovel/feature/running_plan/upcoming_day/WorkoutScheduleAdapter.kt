/*
 * Shows a day's steps as RecyclerView rows, each inflated from the schedule item layout and filled
 * with a step's title and duration.
 */
package com.dorrovel.feature.running_plan.upcoming_day

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R

class WorkoutScheduleAdapter : RecyclerView.Adapter<WorkoutScheduleAdapter.ScheduleItemHolder>() {

    /**
     * Assigning a new list rebinds every row via notifyDataSetChanged; no per-item diff is
     * computed.
     */
    var viewModels: List<WorkoutStepViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.running_day_schedule_item, parent, false)
        return ScheduleItemHolder(view)
    }

    override fun onBindViewHolder(holder: ScheduleItemHolder, position: Int) {
        // Positions come from getItemCount, so they index within the current list.
        holder.bind(viewModels[position])
    }

    override fun getItemCount(): Int = viewModels.size

    class ScheduleItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val textStepTitle = view.findViewById<TextView>(R.id.textStepTitle)
        private val textStepDuration = view.findViewById<TextView>(R.id.textStepDuration)

        fun bind(viewModel: WorkoutStepViewModel) {
            textStepTitle.text = viewModel.stepTitle
            textStepDuration.text = viewModel.stepDuration
        }
    }
}
