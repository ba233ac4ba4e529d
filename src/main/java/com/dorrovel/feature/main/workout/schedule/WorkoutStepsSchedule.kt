/*
 * Turns a workout day's ordered steps into consecutive inclusive second ranges. For an elapsed
 * second, it answers which step is running, how far through that step it is and when the next step
 * starts. The ranges are built once in init, and both queries validate the offset against them
 * before finding the step by binary search.
 */
package com.dorrovel.feature.main.workout.schedule

import com.dorrovel.common.Preconditions
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutStep

class WorkoutStepsSchedule(private val workoutDayConfig: WorkoutDay) {
    /**
     * One range per step, in the same order as the day's steps, so a range index also indexes
     * workoutDayConfig.steps.
     */
    val timeRanges = mutableListOf<IntRange>()
    var totalDuration = 0
        private set

    init {
        // Each step gets an inclusive range; later steps start one second after the previous range ends
        var totalTimeOffset = 0
        var prevTimeOffset: Int
        workoutDayConfig.steps.forEachIndexed { index, step ->
            prevTimeOffset = if (index == 0) 0 else totalTimeOffset + 1
            totalTimeOffset += step.duration
            // With durations 10 and 5 this yields 0..10 and 11..15, and totalDuration becomes 15.
            timeRanges.add(prevTimeOffset..totalTimeOffset)
        }
        totalDuration = totalTimeOffset
    }

    fun getNextStepTimeOffset(timeOffset: Int): Int {
        Preconditions.validateTimeOffsetFitsSequentialRanges(timeOffset, timeRanges)
        val currentStepIndex = getCurrentStepIndex(timeOffset)
        // In that example, offset 4 gives index 0 and returns 11, while offset 12 falls in the
        // last step and returns 15.
        return if (currentStepIndex < (timeRanges.size - 1)) timeRanges[currentStepIndex + 1].first
        else totalDuration
    }

    fun getStepsProgress(timeOffset: Int): WorkoutProgress {
        Preconditions.validateTimeOffsetFitsSequentialRanges(timeOffset, timeRanges)
        val currentStepIndex = getCurrentStepIndex(timeOffset)
        val currentRange = timeRanges[currentStepIndex]

        // Offset 5 in 0..10 gives 5 seconds remaining and a progress of 0.5.
        return WorkoutProgress(
            currentTimeSeconds = timeOffset,
            remainingSecondsInStep = currentRange.last - timeOffset,
            totalSteps = timeRanges.size,
            currentStepIndex = currentStepIndex,
            currentStepProgress = (timeOffset - currentRange.first).toFloat() / (currentRange.last - currentRange.first).toFloat(),
            stepType = workoutDayConfig.steps[currentStepIndex].type
        )
    }

    // Finds the range containing the offset; ranges before it compare as negative, ranges after it as positive
    private fun getCurrentStepIndex(timeOffset: Int) = timeRanges.binarySearch { it ->
        when {
            timeOffset < it.first -> 1
            timeOffset > it.last -> -1
            else -> 0
        }
    }
}
