/*
 * RecyclerView adapter that shows one row for each entry in viewModels, using the row layout id
 * passed to its constructor, so one adapter can serve different row designs. Each row shows the
 * day title plus either a rest-day label or a check image. A tap on a row sends a (day,
 * isWorkoutDay) pair to the callback.
 */
package com.dorrovel.feature.main.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrovel.R
import com.dorrovel.common.extensions.visibleOrGone

import org.threeten.bp.DayOfWeek

class ScheduleAdapter(
        private val itemLayoutId: Int,
        private val onItemClick: (Pair<DayOfWeek, Boolean>) -> Unit
) : RecyclerView.Adapter<ScheduleAdapter.DayHolder>() {

    /**
     * Assigning a list calls notifyDataSetChanged, which rebinds every row, so to refresh the
     * screen assign a whole new list.
     */
    var viewModels: List<ScheduleDayViewModel> = emptyList()
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(itemLayoutId, parent, false)

        return DayHolder(view)
    }

    override fun getItemCount(): Int = viewModels.size

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        holder.bind(viewModels[position], onItemClick)
    }

    class DayHolder(
            view: View
    ) : RecyclerView.ViewHolder(view) {

        private val textDayTitle: TextView = view.findViewById(R.id.textDayOfWeek)
        private val textRestDay: TextView = view.findViewById(R.id.textRestDay)
        private val imageCheck: ImageView = view.findViewById(R.id.imageCheck)

        fun bind(
                viewModel: ScheduleDayViewModel,
                onClick: (Pair<DayOfWeek, Boolean>) -> Unit
        ) {
            textDayTitle.text = viewModel.dayTitle

            // The two conditions are opposites, so each row shows exactly one of the rest label
            // and the check image.
            textRestDay.visibleOrGone(!viewModel.isWorkoutDay)
            imageCheck.visibleOrGone(viewModel.isWorkoutDay)

            // The listener is set again on every bind, so a recycled holder reports the day it
            // shows now, not one it showed earlier.
            itemView.setOnClickListener { onClick(viewModel.dayOfWeek to viewModel.isWorkoutDay) }
        }
    }
}
