package com.dorrovel.feature.main.workout.schedule

import javax.inject.Inject

class WorkoutPenaltyCalculator @Inject constructor() {

    private val missesUntilPenalty = 3

    /**
     * Calculate user penalty for missed workouts.
     *
     * Return 0 if the number of missed workouts is not enough for the penalty,
     * return difference between the number of missed workouts and missesUntilPenalty otherwise
     *
     */
    fun calculatePenaltyForMissedWorkouts(missedWorkouts: Int): Int {
        // The first three misses are free. For example, 5 misses give a penalty of 2, while 3 or
        // fewer give 0.
        return if (missedWorkouts > missesUntilPenalty) {
            missedWorkouts - missesUntilPenalty
        } else {
            0
        }
    }

}
