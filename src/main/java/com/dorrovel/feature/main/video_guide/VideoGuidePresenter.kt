/*
 * Drives a video guide screen shown during a workout's warm-up. Each resume binds the workout
 * service under a fixed key and shares the latest binder through a replayed, ref-counted
 * observable. It then plays a warm-up intro, mutes the workout's own voice assistant and streams
 * the remaining warm-up seconds to the view, pausing the workout once none remain. Exercise
 * selection, next and back/finish all take the first binder from that same observable, so onResume
 * must run before any of them.
 */
package com.dorrovel.feature.main.video_guide

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.util.TimeIntervalFormatter
import com.dorrovel.feature.main.video_guide.data.Exercise
import com.dorrovel.feature.main.workout.WorkoutManager
import com.dorrovel.feature.main.workout.service.WorkoutServiceBinder
import com.dorrovel.feature.main.workout.service.WorkoutServiceConnectionUseCase
import com.dorrovel.feature.main.workout.voice.ServiceMessage
import com.dorrovel.model.workout.data.WorkoutStepType
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class VideoGuidePresenter @Inject constructor(
    private val workoutServiceConnectionUseCase: WorkoutServiceConnectionUseCase,
    private val viewModelFactory: VideoGuideViewModelFactory,
    private val exercises: List<Exercise>
) : BaseMvpPresenter<VideoGuideView>() {

    companion object {
        /**
         * Passed to both bind and unbind, so the connection opened in onResume is the one released
         * in onPause.
         */
        const val BINDER_KEY = "videoGuidePresenter"
    }

    /**
     * Reassigned on every onResume; replay(1) lets later firstOrError calls get the
     * already-emitted binder at once, and refCount drops the upstream once no subscriber remains.
     */
    private lateinit var binderObservable: Observable<Optional<WorkoutServiceBinder>>
    /**
     * Index into exercises of the exercise on screen; only onExerciseClicked sets it, and only
     * once a binder is present.
     */
    private var currentExerciseIndex: AtomicInteger = AtomicInteger(0)
    /**
     * Makes the automatic selection of the first exercise happen on the first resume only, not
     * after every pause and resume.
     */
    private val initialMessagePlayed = AtomicBoolean(false)

    override fun onResume() {
        super.onResume()
        binderObservable =
                workoutServiceConnectionUseCase.bindWorkoutService(BINDER_KEY).replay(1).refCount()
        binderObservable
            .switchMap { binder ->
                if (binder.isPresent) {
                    val binder = binder.get()
                    // Played each time a present binder arrives, so it repeats after every resume.
                    binder.voiceAssistanceUseCase.playServiceMessage(
                        ServiceMessage.WarmUpIntro
                    )
                    // suppress the workout's own voice assistant while the video guide is shown
                    binder.workoutManager.suppressVoiceAssistantExternally.set(true)
                    // Requires a WARM_UP step in the day config; first throws if there is none.
                    val warmupDuration =
                        binder.workoutManager.workoutDayConfig.steps.first { it.type == WorkoutStepType.WARM_UP }.duration
                    // Each duration value is subtracted from the warm-up length, e.g. 120 against
                    // a 300-second warm-up gives 180 left; the manager is paired in so the
                    // subscriber can pause it.
                    Observable.combineLatest(
                        binder.workoutManager.workoutDurationObservable.map { value -> warmupDuration - value },
                        Observable.just(binder.workoutManager),
                        BiFunction<Int, WorkoutManager, Pair<Int, WorkoutManager>> { first: Int, second: WorkoutManager -> Pair(first, second) })
                } else {
                    // With no binder nothing is emitted and the view keeps its last shown time.
                    Observable.never()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { (warmUpLeftSeconds, workoutManager) ->
                if (warmUpLeftSeconds > 0) {
                    // E.g. 180 is formatted as an interval of 180 seconds.
                    ifViewAttached {
                        updateTime(
                            TimeIntervalFormatter.formatInterval(
                                warmUpLeftSeconds.toLong(),
                                TimeUnit.SECONDS
                            )
                        )
                    }
                } else {
                    // warm-up time is over: pause the workout
                    ifViewAttached {
                        switchTimeToNoHurryMessage()
                    }
                    // Zero or negative remaining time lands here, and the pause runs even when no
                    // view is attached.
                    workoutManager.pauseWorkout(false)
                }
            }).also { disposeOnPause(it) }

        if (initialMessagePlayed.compareAndSet(false, true)) {
            // Selects the first exercise without forcing the voice assistant, since the warm-up
            // intro was just queued.
            onExerciseClicked(0, false)
        }
    }

    override fun onPause() {
        super.onPause()
        workoutServiceConnectionUseCase.unbindWorkoutService(BINDER_KEY)
    }

    /**
     * Stays pending via Single.never when the binder is absent. Index must lie within exercises or
     * the list lookup throws.
     */
    fun onExerciseClicked(index: Int, forceVoiceAssistant: Boolean = true) {
        binderObservable
            .firstOrError()
            .flatMap { binder ->
                if (binder.isPresent) {
                    currentExerciseIndex.set(index)
                    val exercise = exercises[currentExerciseIndex.get()]
                    val previews = viewModelFactory.createPreviewViewModels(
                        exercises,
                        currentExerciseIndex.get()
                    )
                    val viewModel = viewModelFactory.createExerciseViewModel(
                        exercises[currentExerciseIndex.get()]
                    )
                    // E.g. with 5 exercises, index 4 hides the next button and shows finish.
                    val isLastExercise = currentExerciseIndex.get() == exercises.size - 1
                    // The voice side effect runs inside flatMap, before the view is updated.
                    binder.get().voiceAssistanceUseCase.playServiceMessage(
                        ServiceMessage.ExerciseExplanation(
                            exercise.voiceAssistantFilename,
                            forceVoiceAssistant
                        )
                    )
                    Single.just(
                        Triple(previews, viewModel, isLastExercise)
                    )
                } else {
                    Single.never()
                }
            }
            .subscribe { (previews, viewModel, isLastExercise) ->
                ifViewAttached {
                    updatePreviews(previews)
                    updateExercise(viewModel)
                    setNextExerciseButtonVisibility(!isLastExercise)
                    setFinishButtonVisibility(isLastExercise)
                }
            }.also { disposeOnPause(it) }
    }

    fun onNextExerciseClicked() {
        // No bounds check; relies on the next button being hidden on the last exercise.
        onExerciseClicked(currentExerciseIndex.get() + 1)
    }

    override fun onBackPressed(): Boolean {
        // Back does not count as an explicit finish, so a running step is not skipped; true
        // reports the press as handled.
        onBackToWorkoutClicked(false)
        return true
    }

    fun onBackToWorkoutClicked(isExplicitFinish: Boolean) {
        binderObservable
            .firstOrError()
            .flatMap { binder ->
                if (binder.isPresent) {
                    Single.just(Pair(binder.get().workoutManager, binder.get().voiceAssistanceUseCase))
                } else {
                    Single.never()
                }
            }
            .subscribe { (workoutManager, voiceAssistanceUseCase) ->
                workoutManager.suppressVoiceAssistantExternally.set(false)
                // Follows re-enabling the workout's voice assistant, so the guide's message does
                // not keep playing over it.
                voiceAssistanceUseCase.stopIfPlaying()
                val currentState = workoutManager.getCurrentState()
                // A paused workout, e.g. one paused when warm-up ran out, resumes; a running one
                // skips its step only on explicit finish; any other state is left as is.
                when {
                    currentState == WorkoutManager.State.Paused -> workoutManager.resumeWorkout(
                        false
                    )
                    currentState == WorkoutManager.State.Running && isExplicitFinish -> workoutManager.skipStep()
                }
                ifViewAttached {
                    finish()
                }
            }.also { disposeOnPause(it) }

    }
}
