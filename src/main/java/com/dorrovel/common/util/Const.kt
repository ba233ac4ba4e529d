/*
 * Shared constants: timing values, default weekly workout days, per-week workout limits, and
 * ranges with defaults for the birth-year, weight and height pickers.
 */
package com.dorrovel.common.util

import org.threeten.bp.DayOfWeek

const val SPLASH_DURATION_MS = 2_000L
const val DEFAULT_IDLE_INTERVAL = 1000L

/**
 * Gaps are Tuesday to Thursday 2 days, Thursday to Sunday 3, Sunday to Tuesday 2, each at least
 * MIN_DAYS_BETWEEN_WORKOUTS.
 */
val DEFAULT_SCHEDULE = listOf(
    DayOfWeek.TUESDAY,
    DayOfWeek.THURSDAY,
    DayOfWeek.SUNDAY
)

const val MIN_DAYS_BETWEEN_WORKOUTS = 2
const val MIN_WORKOUTS_PER_WEEK = 2
const val MAX_WORKOUTS_PER_WEEK = 3

const val MIN_YEAR_OF_BIRTH = 1900

const val DEFAULT_YEAR_OF_BIRTH = 1990

const val MIN_WEIGHT_PICKER_KG = 1f
const val MAX_WEIGHT_PICKER_KG = 450f
const val DEFAULT_WEIGHT_PICKER_KG = 80f

const val MIN_HEIGHT_CM = 30
const val MAX_HEIGHT_CM = 272
const val DEFAULT_HEIGHT_CM = 170

const val PRIVACY_POLICY_URL = "http://app.example/privacy"
const val TERMS_OF_CONDITIONS_URL = "http://app.example/terms"

const val RUNNING_ACADEMY_ARTICLES_INITIAL = 4
