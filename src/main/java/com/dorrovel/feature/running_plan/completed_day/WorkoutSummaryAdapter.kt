/*
 * Shows a list of WorkoutSummaryViewModel rows in a RecyclerView, with one inflated item layout
 * per entry. Assigning viewModels replaces the whole list and redraws every row. Each holder looks
 * up its icon and two text views once, then copies the icon, title and value into them on each
 * bind.
 */
package com.dorrovel.feature.running_plan.completed_day

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R

class WorkoutSummaryAdapter : RecyclerView.Adapter<WorkoutSummaryAdapter.SummaryHolder>() {
    var viewModels: List<WorkoutSummaryViewModel> = listOf()
        set(value) {
            field = value
            // The whole list is refreshed because no diff is computed; without this call, the list
            // keeps showing the old rows after a new list is assigned.
            notifyDataSetChanged()
        }

    class SummaryHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iconMetricType: ImageView = view.findViewById(R.id.imageMetricIcon)
        private val textMetricTitle: TextView = view.findViewById(R.id.textMetricTitle)
        private val textMetricDetails: TextView = view.findViewById(R.id.textMetricDetails)

        fun bind(viewModel: WorkoutSummaryViewModel) {
            iconMetricType.setImageResource(viewModel.iconResource)
            textMetricTitle.text = viewModel.title
            textMetricDetails.text = viewModel.value

            // One color tints the icon and both texts. With null, nothing is reset, so a recycled
            // holder keeps whatever colors it last received.
            viewModel.valueTextColor?.let {
                iconMetricType.setColorFilter(it)
                textMetricTitle.setTextColor(it)
                textMetricDetails.setTextColor(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the item's layout params are built for it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.running_day_workout_summary_item, parent, false)
        return SummaryHolder(view)
    }

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: SummaryHolder, position: Int) {
        with(viewModels[position]) {
            holder.bind(this)
        }
    }
}
