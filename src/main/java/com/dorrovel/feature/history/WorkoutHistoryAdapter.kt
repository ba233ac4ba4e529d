/*
 * Shows the flat history list in a RecyclerView, where month summary items render as headers and
 * workout items as clickable rows. getItemViewType maps each item class to a view type, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder then casts the holder
 * back by item class, so these three methods must stay in step. Assigning viewModels redraws the
 * whole list, and tapping a row passes its workout record id to onWorkoutClick.
 */
package com.dorrovel.feature.history

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.NinePatchDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R

class WorkoutHistoryAdapter(
    context: Context,
    private val onWorkoutClick: (workoutRecordId: Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_VIEW_TYPE_HEADER = 0
        private const val ITEM_VIEW_TYPE_CONTENT = 1
    }

    /**
     * Resolved once at construction and handed to every header holder.
     */
    private val headerColor: Int = ContextCompat.getColor(context, R.color.lightestGrayPlus)

    var viewModels: List<WorkoutHistoryViewModel> = emptyList()
        set(value) {
            field = value
            // There is no diffing: every assignment rebinds all rows, even unchanged ones.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = viewModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> {
                HeaderHolder(
                    inflater.inflate(R.layout.activity_record_item_header, parent, false),
                    headerColor
                )
            }
            ITEM_VIEW_TYPE_CONTENT -> {
                RecordHolder(
                    inflater.inflate(R.layout.activity_record_item, parent, false),
                    onWorkoutClick
                )
            }
            else -> throw RuntimeException("Unexpected view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels[position]
        // The casts hold only because getItemViewType gave this position the matching view type.
        // An item class mapped to the other holder would throw ClassCastException here.
        when (viewModel) {
            is WorkoutHistoryViewModel.MonthSummaryViewModel -> {
                (holder as HeaderHolder).bind(viewModel, position == 0)
            }
            is WorkoutHistoryViewModel.WorkoutRecordViewModel -> {
                (holder as RecordHolder).bind(viewModel)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every subtype; adding an item type breaks
        // compilation until it is mapped here.
        return when (viewModels[position]) {
            is WorkoutHistoryViewModel.MonthSummaryViewModel -> ITEM_VIEW_TYPE_HEADER
            is WorkoutHistoryViewModel.WorkoutRecordViewModel -> ITEM_VIEW_TYPE_CONTENT
        }
    }

    class HeaderHolder(view: View, private val headerColor: Int) : RecyclerView.ViewHolder(view) {
        private val textMonthYear = view.findViewById<TextView>(R.id.textMonthYear)
        private val textTotalDistance = view.findViewById<TextView>(R.id.textTotalDistance)
        private val textTotalRuns = view.findViewById<TextView>(R.id.textTotalRuns)

        /**
         * isFirstItem comes from position == 0, so whichever header sits at the top after a rebind
         * gets the rounded background.
         */
        fun bind(viewModel: WorkoutHistoryViewModel.MonthSummaryViewModel, isFirstItem: Boolean) {
            textMonthYear.text = viewModel.monthTitle
            textTotalDistance.text = viewModel.totalDistanceText
            textTotalRuns.text = viewModel.totalRunsText

            // The first header gets the rounded-corner nine-patch, tinted with the header color
            if (isFirstItem) {
                val bmp = BitmapFactory.decodeResource(
                    itemView.resources,
                    R.drawable.background_corner
                )
                val np = NinePatch(bmp, bmp.ninePatchChunk)
                val ninePatchDrawable = NinePatchDrawable(itemView.resources, np).also {
                    it.setColorFilter(headerColor, PorterDuff.Mode.SRC_ATOP)
                }
                itemView.background = ninePatchDrawable
            } else {
                // Headers below the first are reset to a flat color. Without this, a recycled
                // holder that once showed the top header would keep the rounded background.
                itemView.background = ColorDrawable(headerColor)
            }
        }
    }

    class RecordHolder(view: View, private val onClick: (Long) -> Unit) : RecyclerView.ViewHolder(view) {
        private val textRunningDay = view.findViewById<TextView>(R.id.textRunningDayNumber)
        private val textDate = view.findViewById<TextView>(R.id.textDate)
        private val textRunningPlan = view.findViewById<TextView>(R.id.textRunningPlan)
        private val textDuration = view.findViewById<TextView>(R.id.textDuration)
        private val textDistance = view.findViewById<TextView>(R.id.textDistance)

        fun bind(viewModel: WorkoutHistoryViewModel.WorkoutRecordViewModel) {
            textRunningDay.text = viewModel.dayNumberTitle
            textDate.text = viewModel.dateTitle
            textRunningPlan.text = viewModel.planTitle
            textDuration.text = viewModel.durationText
            textDistance.text = viewModel.distanceText
            // The listener is replaced on every bind, so a recycled row reports the id of the item
            // it now shows rather than an earlier one.
            itemView.setOnClickListener {
                onClick(viewModel.workoutRecordId)
            }
        }
    }
}
