/*
 * Groups analytics event names by app area into enums whose constants each carry the string key
 * reported for that event, and offers a Builder that collects those keys into one list. Every enum
 * implements EventKeySupplier through its key property, so the Builder's generic methods can read
 * keys from any of them. A caller chains allOf, allBut and someOf on one Builder, each call
 * appending to the shared suppliers list in the enum's declaration order, then reads suppliers.
 */
package com.dorrovel.common.analytics.core

object EventKeys {
    class Builder {
        /**
         * Keys only accumulate, with no de-duplication, so adding the same enum twice yields
         * repeated keys; it must stay public because the public inline methods below read it, and
         * Kotlin forbids those from touching non-public members.
         */
        val suppliers = mutableListOf<String>()
        /**
         * Inline with a reified T because enumValues needs the concrete enum type at the call
         * site; appends every constant's key.
         */
        inline fun <reified T> allOf(): Builder where T : Enum<T>, T : EventKeySupplier {
            suppliers.addAll(enumValues<T>().map { it.key })
            return this
        }

        /**
         * Appends all keys except the listed constants, so an empty call behaves like allOf.
         * Example: allBut(Main.MainLetsRun) adds main_screen_first, main_running_plan,
         * main_day_finished.
         */
        inline fun <reified T> allBut(vararg exceptions: T): Builder where T : Enum<T>, T : EventKeySupplier {
            suppliers.addAll(enumValues<T>().filter { it !in exceptions }.map { it.key })
            return this
        }

        /**
         * Keeps only the listed constants, in declaration order rather than argument order, and
         * each key is added once even if its constant is passed twice; with no arguments nothing
         * is added.
         */
        inline fun <reified T> someOf(vararg exceptions: T): Builder where T : Enum<T>, T : EventKeySupplier {
            suppliers.addAll(enumValues<T>().filter { it in exceptions }.map { it.key })
            return this
        }
    }

    enum class Onboarding(override val key: String) : EventKeySupplier {
        OnboardingShown("welcome_appeared"),
        MyParamsAppeared("welcome_my_params_appeared"),
        DefaultParamsApplied("welcome_my_params_defaults_pressed"),
        CreatingProgramAppeared("welcome_creating_program_appeared"),
        CreatingProgramCompleted("welcome_creating_program_completed"),
        OnboardingPaywallShown("welcome_activate"),
        ActivityLevelAppeared("welcome_activity_level_appeared"),
        GoogleFitAppeared("welcome_google_fit_appeared"),
    }

    enum class Main(override val key: String) : EventKeySupplier {
        MainScreenFirst("main_screen_first"),
        MainRunningPlan("main_running_plan"),
        MainLetsRun("main_lets_run"),
        MainDayFinished("main_day_finished"),
    }

    enum class Permissions(override val key: String) : EventKeySupplier {
        PermissionsAppeared("permissions_appeared"),
        PermissionsLocationSwitch("permissions_location_switch"),
        PermissionsMotionSwitch("permissions_motion_switch"),
        PermissionsLocalNotificationsSwitch("permissions_local_notifications_switch"),
    }

    enum class Workout(override val key: String) : EventKeySupplier {
        WorkoutCountdownAppeared("workout_countdown_appeared"),
        WorkoutPausePressed("workout_pause_pressed"),
        WorkoutContinuePressed("workout_continue_pressed"),
        WorkoutStopPressed("workout_stop_pressed"),
        WorkoutStopAlertFinishPressed("workout_stop_alert_finish_pressed"),
        WorkoutHeroAppeared("workout_hero_appeared"),
        WorkoutResultClosePressed("workout_result_close_pressed"),
        WorkoutShareAppeared("workout_share_appeared"),
        WorkoutShareSharePressed("workout_share_share_pressed"),
        WorkoutShareShareSucceed("workout_share_share_succeed"),
    }

    enum class RunningPlan(override val key: String) : EventKeySupplier {
        PlanWorkoutsAppeared("plan_workouts_appeared"),
    }

    enum class Activity(override val key: String) : EventKeySupplier {
        StatsAppeared("stats_appeared"),
    }

    enum class Settings(override val key: String) : EventKeySupplier {
        SettingsAppeared("settings_appeared"),
    }

    enum class Schedule(override val key: String) : EventKeySupplier {
        ScheduleDone("schedule_done"),
    }

    enum class Paywall(override val key: String) : EventKeySupplier {
        PaywallAppeared("paywall_appeared"),
    }

    enum class Purchase(override val key: String) : EventKeySupplier {
        InitiatedCheckoutHasTrial("subscription_with_trial_pressed"),
        InitiatedCheckoutNoTrial("subscription_without_trial_pressed"),
        SubscriptionBoughtHasTrial("subscription_with_trial_purchased"),
        SubscriptionBoughtNoTrial("subscription_without_trial_purchased"),
    }

    enum class Sales(override val key: String) : EventKeySupplier {
        SalesTrialExpiredBlock("sales_trial_expired_block"),
    }

    enum class RateUs(override val key: String) : EventKeySupplier {
        FeedbackDoYouLikeUs("feedback_do_you_like_us"),
        FeedbackRateUs("feedback_rate_us"),
        FeedbackRateUsAccepted("feedback_rate_us_accepted"),
        FeedbackScreenWhatsWrong("feedback_screen_whats_wrong"),
        FeedbackScreenWhatsWrongAccepted("feedback_screen_whats_wrong_accepted"),
    }

    enum class Internal(override val key: String) : EventKeySupplier {
        Wtf("internal_wtf"),
    }
}
