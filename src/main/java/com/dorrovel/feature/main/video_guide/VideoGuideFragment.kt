/*
 * Screen showing one exercise video with its title, notes and timer, plus a horizontal strip of
 * exercise thumbnails. User actions (back, next, thumbnail tap) are forwarded to the presenter.
 * The presenter pushes state back through the VideoGuideView methods, which write straight into
 * views looked up with requireView(). Those calls are only valid between onViewCreated and view
 * destruction; outside that window requireView() throws IllegalStateException.
 */
package com.dorrovel.feature.main.video_guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.VideoView
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.extensions.visibleOrGone
import com.dorrovel.feature.main.video_guide.previews.ExercisePreviewAdapter
import javax.inject.Inject
import javax.inject.Provider

class VideoGuideFragment : BaseMvpFragment<VideoGuideView, VideoGuidePresenter>(),
    VideoGuideView, ExercisePreviewClickListener {

    /**
     * A new presenter is obtained from this provider each time createPresenter runs.
     */
    @Inject
    lateinit var presenterProvider: Provider<VideoGuidePresenter>

    /**
     * Remembers the last exercise shown so that onResume can apply it again. It stays null until
     * the presenter first calls updateExercise.
     */
    private var currentExercise: ExerciseViewModel? = null

    /**
     * Created in onCreateView before the RecyclerView is bound in onViewCreated. updatePreviews
     * would fail with an uninitialized-property error if it were called earlier.
     */
    private lateinit var previewAdapter: ExercisePreviewAdapter

    override fun createPresenter(): VideoGuidePresenter = presenterProvider.get()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Each thumbnail gets a quarter of the screen width, for example 1080 px gives 270 px.
        // This fragment is passed as the click listener.
        previewAdapter = ExercisePreviewAdapter(requireContext().resources.displayMetrics.widthPixels / 4, this)
        return inflater.inflate(R.layout.video_guide_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerExercisePreviews).apply {
            adapter = previewAdapter
            layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
        // The back and finish button are the same view, buttonBackToWorkout, which
        // setFinishButtonVisibility shows or hides.
        requireView().findViewById<Button>(R.id.buttonBackToWorkout)
                .setOnClickListener { presenter.onBackToWorkoutClicked(true) }
        requireView().findViewById<Button>(R.id.buttonNextExercise)
                .setOnClickListener { presenter.onNextExerciseClicked() }
    }

    override fun updatePreviews(viewModels: List<ExercisePreviewViewModel>) {
        // Hands the whole list to the adapter, which replaces any previous list.
        previewAdapter.viewModels = viewModels
    }

    /**
     * Reloads the video from its URI and starts playback, then fills in the title and notes texts.
     */
    override fun updateExercise(exercise: ExerciseViewModel) {
        currentExercise = exercise
        requireView().findViewById<VideoView>(R.id.videoPlayer).apply {
            setVideoURI(exercise.videoUri)
            // Looping is set only once the player has prepared the media, so the exercise video
            // repeats until another one is loaded.
            setOnPreparedListener { it.isLooping = true }
            start()
        }
        requireView().findViewById<TextView>(R.id.textExerciseTitle).apply {
            text = exercise.title
        }
        requireView().findViewById<TextView>(R.id.textExerciseNotes).apply {
            text = exercise.notes
        }
    }


    override fun onResume() {
        super.onResume()
        // Restarts the remembered video and refreshes its texts on returning to the screen. Before
        // the first exercise arrives this does nothing.
        currentExercise?.let(this::updateExercise)
    }

    override fun updateTime(formattedTime: String) {
        requireView().findViewById<TextView>(R.id.textTimer).apply {
            text = formattedTime
        }
    }

    /**
     * Swaps the countdown text for the take-your-time message. Nothing in this class makes the
     * timer visible again.
     */
    override fun switchTimeToNoHurryMessage() {
        requireView().findViewById<TextView>(R.id.textTimer).apply {
            visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.textTakeYourTime).apply {
            visibility = View.VISIBLE
        }
    }


    override fun setNextExerciseButtonVisibility(visible: Boolean) {
        requireView().findViewById<Button>(R.id.buttonNextExercise).apply {
            visibleOrGone(visible)
        }
    }

    override fun setFinishButtonVisibility(visible: Boolean) {
        requireView().findViewById<Button>(R.id.buttonBackToWorkout).apply {
            visibleOrGone(visible)
        }
    }

    /**
     * Forwards the adapter position unchanged, so the presenter must index the same list it sent
     * through updatePreviews.
     */
    override fun onPreviewClicked(position: Int) = presenter.onExerciseClicked(position)

    override fun finish() {
        // Leaves this screen by popping it off the navigation back stack.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
