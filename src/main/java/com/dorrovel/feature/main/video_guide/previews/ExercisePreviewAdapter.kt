/*
 * Shows exercise previews as square tiles of a fixed size in a RecyclerView. Callers swap the
 * whole list through viewModels, which triggers a full rebind. Each holder then loads its preview
 * image with Glide at that size, shows or hides a selection indicator, and reports taps to the
 * listener by adapter position.
 */
package com.dorrovel.feature.main.video_guide.previews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrovel.R
import com.dorrovel.common.extensions.visibleOrGone
import com.dorrovel.feature.main.video_guide.ExercisePreviewClickListener
import com.dorrovel.feature.main.video_guide.ExercisePreviewViewModel

class ExercisePreviewAdapter(
    private val itemSize: Int,
    private val previewClickListener: ExercisePreviewClickListener
) : RecyclerView.Adapter<ExercisePreviewAdapter.ExercisePreviewHolder>() {

    var viewModels: List<ExercisePreviewViewModel> = listOf()
        set(value) {
            field = value
            // Any assignment redraws every item, even one with an equal list, because no diff is
            // computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExercisePreviewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_guide_item_preview, parent, false)
        // The inflated layout's size is overwritten so each tile is itemSize by itemSize, matching
        // the size Glide is told to load at.
        val layoutParams = view.layoutParams
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        view.layoutParams = layoutParams
        return ExercisePreviewHolder(view, previewClickListener, itemSize)
    }

    override fun getItemCount(): Int = viewModels.size

    override fun onBindViewHolder(holder: ExercisePreviewHolder, position: Int) {
        holder.bind(position, viewModels[position])
    }

    class ExercisePreviewHolder(
        view: View,
        private val previewClickListener: ExercisePreviewClickListener,
        private val itemSize: Int
    ) : RecyclerView.ViewHolder(view) {
        private val imageViewPreview: ImageView = view.findViewById(R.id.imagePreview)
        private val selectionIndicator: View = view.findViewById(R.id.imageSelectionIndicator)

        fun bind(position: Int, viewModel: ExercisePreviewViewModel) {
            // The listener receives the position captured at bind time, not the view model itself.
            itemView.setOnClickListener { previewClickListener.onPreviewClicked(position) }
            Glide.with(itemView)
                .applyDefaultRequestOptions(RequestOptions.overrideOf(itemSize))
                .load(viewModel.previewResource)
                .into(imageViewPreview)
            selectionIndicator.visibleOrGone(viewModel.isSelected)
        }
    }
}
