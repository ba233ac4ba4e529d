/*
 * Exception that carries the schedule validation result that caused the failure.
 */
package com.dorrovel.feature.main.schedule

import com.dorrovel.model.schedule.ScheduleManager

class InvalidScheduleException(
        val validationResult: ScheduleManager.ValidationResult
) : Exception()
