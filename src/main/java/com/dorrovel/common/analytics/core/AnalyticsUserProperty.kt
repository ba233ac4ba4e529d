/*
 * User properties, each paired with the string key it is reported under. The key can differ from
 * the enum name: DaysSinceFirstUse, for example, uses date_dif_calendar.
 */
package com.dorrovel.common.analytics.core

enum class AnalyticsUserProperty(val key: String) {
    UserId("user_id"),
    AccessStatus("subscription_status"),
    /**
     * Carries AbGroup.id as an Int, as set in Analytics.updateGeneralUserProperties.
     */
    AbGroup("a/b_group"),
    DateFirstUse("date_first_use"),
    DaysSinceFirstUse("date_dif_calendar"),
    DaysUsageCount("date_usage_count"),
    DateLastSeen("date_last_seen"),

    VoiceAssistant("user_voice_assistant"),

    LocationAccessGranted("user_location_status"),

    UserParamBirthYear("user_params_birth"),
    UserParamWeight("user_params_weight"),
    UserParamHeight("user_params_height"),
    UserParamTrainingGoals("user_params_goal"),
    UserParamActivityLevel("user_activity_level"),

    TotalDistance("user_total_distance"),
    TotalTrainingTime("user_total_training_time"),

    TrainingProgram("user_program"),

    Locale("user_locale")
}
