/*
 * Drives a workout's timeline second by second and turns each time offset into progress and voice
 * actions. initWorkoutConfig must run first: it builds the step and event schedules, publishes the
 * step time ranges, and returns the action stream seeded with the starting progress. nextSecond
 * and skipCurrentStep then move the shared time counter and emit the actions for the new offset.
 * Reaching the total duration emits completion and ends the stream.
 */
package com.dorrovel.feature.main.workout.schedule

import com.dorrovel.feature.main.workout.WorkoutExecutionAction
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutEventType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.ranges.IntRange

class WorkoutScheduler(
    private val timeCounter: WorkoutTimeCounter
) {

    /**
     * Set by initWorkoutConfig, so calling nextSecond or skipCurrentStep before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stepsSchedule: WorkoutStepsSchedule
    private lateinit var eventsSchedule: WorkoutEventsSchedule

    /**
     * Replays the latest ranges, so subscribers that arrive after initialization still receive
     * them.
     */
    private val stepRangesSubject = BehaviorSubject.create<List<IntRange>>()

    fun initWorkoutConfig(workoutDayConfig: WorkoutDay): Observable<List<WorkoutExecutionAction>> {
        stepsSchedule = WorkoutStepsSchedule(workoutDayConfig)
        eventsSchedule = WorkoutEventsSchedule(workoutDayConfig)

        stepRangesSubject.onNext(stepsSchedule.timeRanges)

        // The actions subject does not replay, so the progress at offset 0 is prepended here. An
        // empty steps list makes first() throw.
        return actionsSubject.startWith(
            listOf(WorkoutExecutionAction.UpdateWorkoutProgress(
                WorkoutProgress(
                    currentTimeSeconds = 0,
                    remainingSecondsInStep = workoutDayConfig.steps.first().duration,
                    totalSteps = workoutDayConfig.steps.size,
                    currentStepIndex = 0,
                    currentStepProgress = 0f,
                    stepType = workoutDayConfig.steps.first().type
                )
            ))
        )
    }

    /**
     * Return true if the workout was finished by skipping
     */
    fun skipCurrentStep(): Boolean {
        val nextStepOffset = stepsSchedule.getNextStepTimeOffset(timeCounter.get())
        timeCounter.set(nextStepOffset)
        processCurrentTimeOffset()
        // True only when the jump lands exactly on the total duration, the same point where the
        // stream completes.
        return nextStepOffset == stepsSchedule.totalDuration
    }

    fun nextSecond() {
        timeCounter.next()
        processCurrentTimeOffset()
    }

    fun getWorkoutTimeRanges(): Observable<List<IntRange>> {
        return stepRangesSubject
    }

    /**
     * Values emitted before a subscriber attaches are lost, and values emitted after onComplete
     * are dropped.
     */
    private val actionsSubject = PublishSubject.create<List<WorkoutExecutionAction>>()

    private fun processCurrentTimeOffset() {
        val actions = getActionsForOffset(timeCounter.get())
        actionsSubject.onNext(actions)
        if (timeCounter.get() == stepsSchedule.totalDuration) {
            actionsSubject.onComplete()
        }
    }

    private fun getActionsForOffset(timeOffset: Int): List<WorkoutExecutionAction> {
        return when {
            // Within the workout: the progress update plus at most one voice action scheduled for
            // this exact second.
            timeOffset < stepsSchedule.totalDuration -> {
                val event = eventsSchedule.getEventForTimeOffset(timeOffset)
                val eventAction = event?.let {
                    when (it.type) {
                        WorkoutEventType.VOICE_ASSISTANT ->
                            WorkoutExecutionAction.PlayVoiceAssistant(it.value)
                    }
                }
                val stepProgress = stepsSchedule.getStepsProgress(timeOffset)
                listOfNotNull(
                    WorkoutExecutionAction.UpdateWorkoutProgress(stepProgress),
                    eventAction
                )
            }
            // At the end, the final progress is followed by WorkoutCompleted. Any later offset,
            // such as nextSecond after completion, reaches the throwing branch.
            timeOffset == stepsSchedule.totalDuration -> {
                val stepProgress = stepsSchedule.getStepsProgress(timeOffset)
                listOf(
                    WorkoutExecutionAction.UpdateWorkoutProgress(stepProgress),
                    WorkoutExecutionAction.WorkoutCompleted
                )
            }
            else -> throw RuntimeException("Shouldn't call any actions after workout completed")
        }
    }
}
