package com.dorrovel.common.billing

import com.dorrovel.common.config.AppConfigUseCase
import com.dorrovel.model.db.WorkoutRecordRepository

import dagger.Reusable

import io.reactivex.Observable

import javax.inject.Inject

@Reusable
class TrialAccessUseCase @Inject constructor(
    private val workoutRecordRepository: WorkoutRecordRepository,
    private val appConfigUseCase: AppConfigUseCase
) {

    /**
     * Returns true while the user has recorded fewer than FREE_WORKOUTS workouts,
     * if the config allows skipping the paywall on onboarding; otherwise false.
     */
    fun observeTrialAccessAvailability(): Observable<Boolean> {
        return if (appConfigUseCase.canSkipPaywallOnOnboarding()) {
            // Counts 0 and 1 give true. A count of 2 or more gives false.
            workoutRecordRepository.selectRecordsCount()
                .map { amount -> amount < FREE_WORKOUTS }
        } else {
            // Emits once and completes, because the config is checked only at call time.
            Observable.just(false)
        }
    }

    companion object {
        private const val FREE_WORKOUTS = 2
    }

}
