/*
 * Defines the closed set of analytics events the app can report, each pairing a key supplier with
 * an optional parameter map. Events without parameters are singleton objects, while events that
 * need values are classes that capture them in the constructor and expose them through an asMap
 * override. Plain holder objects group the events by app area and exist only for naming. Code that
 * reports an event reads keySupplier for its key, ignoreDuplicates as a flag, and asMap for its
 * parameters.
 */
package com.dorrovel.common.analytics.core

import com.dorrovel.common.billing.PurchaseScreen
import com.dorrovel.feature.onboarding.activity_level.ActivityLevel
import com.dorrovel.model.workout.data.WorkoutPlan

/**
 * Because the class is sealed, every subclass lives in this file's package and module, so a when
 * over AppEvent can be exhaustive. ignoreDuplicates defaults to false, and this file sets it true
 * only for most Onboarding events and for MainScreenFirst and MainDayFinished.
 */
sealed class AppEvent(
    val keySupplier: EventKeySupplier,
    val ignoreDuplicates: Boolean = false,
) {
    /**
     * The default empty map means the event carries no parameters. Subclasses override it with
     * narrower value types such as Map<String, Int>, which Kotlin accepts because Map is covariant
     * in its value type.
     */
    open fun asMap(): Map<String, Any> = emptyMap()

    /**
     * Holder objects like this one only namespace their nested events and hold no state.
     */
    object Onboarding {
        object OnboardingShown : AppEvent(
            keySupplier = EventKeys.Onboarding.OnboardingShown,
            ignoreDuplicates = true
        )

        object MyParamsAppeared : AppEvent(
            keySupplier = EventKeys.Onboarding.MyParamsAppeared,
            ignoreDuplicates = true
        )

        object DefaultParamsApplied : AppEvent(
            keySupplier = EventKeys.Onboarding.DefaultParamsApplied,
            ignoreDuplicates = true
        )

        object CreatingProgramAppeared : AppEvent(
            keySupplier = EventKeys.Onboarding.CreatingProgramAppeared,
            ignoreDuplicates = true
        )

        object CreatingProgramCompleted : AppEvent(
            keySupplier = EventKeys.Onboarding.CreatingProgramCompleted,
            ignoreDuplicates = true
        )

        // For example, OnboardingPaywallShown(7).asMap() returns the single entry trial_days to 7.
        class OnboardingPaywallShown(private val trialDays: Int) : AppEvent(
            keySupplier = EventKeys.Onboarding.OnboardingPaywallShown,
            ignoreDuplicates = true
        ) {
            override fun asMap(): Map<String, Int> =
                mapOf("trial_days" to trialDays)
        }

        // This is the only Onboarding event left with ignoreDuplicates false. Its parameter is
        // whatever ActivityLevel.toString returns.
        class ActivityLevelAppeared(private val activityLevel: ActivityLevel) : AppEvent(
            keySupplier = EventKeys.Onboarding.ActivityLevelAppeared,
        ) {
            override fun asMap(): Map<String, String> =
                mapOf("activity_level" to activityLevel.toString())
        }

        object GoogleFitAppeared : AppEvent(
            keySupplier = EventKeys.Onboarding.GoogleFitAppeared,
            ignoreDuplicates = true
        )
    }

    object Main {
        object MainScreenFirst : AppEvent(
            keySupplier = EventKeys.Main.MainScreenFirst,
            ignoreDuplicates = true
        )

        object MainRunningPlan : AppEvent(
            keySupplier = EventKeys.Main.MainRunningPlan,
        )

        /**
         * workoutDay is passed through unchanged under the key workout_day.
         */
        class MainLetsRun(private val workoutDay: Int) : AppEvent(
            keySupplier = EventKeys.Main.MainLetsRun
        ) {
            override fun asMap(): Map<String, Any> = mapOf("workout_day" to workoutDay)
        }

        object MainDayFinished : AppEvent(
            keySupplier = EventKeys.Main.MainDayFinished,
            ignoreDuplicates = true
        )
    }

    object Permissions {
        object PermissionsAppeared : AppEvent(
            keySupplier = EventKeys.Permissions.PermissionsAppeared,
        )
        /**
         * Unlike the other event parameters, granted is public, and it is sent as
         * permission_granted.
         */
        class PermissionsLocationSwitch(
            val granted: Boolean,
        ): AppEvent(
            keySupplier = EventKeys.Permissions.PermissionsLocationSwitch,
        ) {
            override fun asMap(): Map<String, Boolean> = mapOf("permission_granted" to granted)

        }
    }

    object Workout {
        /**
         * Every Workout event sends the same single entry, program_name, built from
         * WorkoutPlan.toString. The reported value therefore depends on how WorkoutPlan renders
         * itself.
         */
        class WorkoutCountdownAppeared(private val plan: WorkoutPlan) : AppEvent(
            keySupplier = EventKeys.Workout.WorkoutCountdownAppeared,
        ) {
            override fun asMap(): Map<String, String> = mapOf("program_name" to plan.toString())

        }
        class WorkoutPausePressed(private val plan: WorkoutPlan) : AppEvent(
            keySupplier = EventKeys.Workout.WorkoutPausePressed,
        ) {
            override fun asMap(): Map<String, String> = mapOf("program_name" to plan.toString())
        }
        class WorkoutContinuePressed(private val plan: WorkoutPlan) : AppEvent(
            keySupplier = EventKeys.Workout.WorkoutContinuePressed,
        ) {
            override fun asMap(): Map<String, String> = mapOf("program_name" to plan.toString())

        }
        class WorkoutStopPressed(private val plan: WorkoutPlan) : AppEvent(
            keySupplier = EventKeys.Workout.WorkoutStopPressed,
        ) {
            override fun asMap(): Map<String, String> = mapOf("program_name" to plan.toString())

        }
        class WorkoutStopAlertFinishPressed(private val plan: WorkoutPlan) : AppEvent(
            keySupplier = EventKeys.Workout.WorkoutStopAlertFinishPressed,
        ) {
            override fun asMap(): Map<String, String> = mapOf("program_name" to plan.toString())

        }
        class WorkoutHeroAppeared(private val plan: WorkoutPlan) : AppEvent(
            keySupplier = EventKeys.Workout.WorkoutHeroAppeared,
        ) {
            override fun asMap(): Map<String, String> = mapOf("program_name" to plan.toString())

        }
        class WorkoutResultClosePressed(private val plan: WorkoutPlan) : AppEvent(
            keySupplier = EventKeys.Workout.WorkoutResultClosePressed,
        ) {
            override fun asMap(): Map<String, String> = mapOf("program_name" to plan.toString())

        }
    }

    object RunningPlan {
        object PlanWorkoutsAppeared : AppEvent(
            keySupplier = EventKeys.RunningPlan.PlanWorkoutsAppeared,
        )
    }

    object Activity {
        object StatsAppeared : AppEvent(
            keySupplier = EventKeys.Activity.StatsAppeared,
        )
    }

    object Settings {
        object SettingsAppeared : AppEvent(
            keySupplier = EventKeys.Settings.SettingsAppeared,
        )
    }

    object Schedule {
        /**
         * runningDays is sent under the key days_number.
         */
        class ScheduleDone(private val runningDays: Int) : AppEvent(
            keySupplier = EventKeys.Schedule.ScheduleDone,
        ) {
            override fun asMap(): Map<String, Int> = mapOf("days_number" to runningDays)
        }
    }

    object Paywall {
        /**
         * dateFirstUse is sent exactly as given, with no parsing or formatting here. It goes out
         * alongside the screen's readableName, not its toString.
         */
        class PaywallAppeared(
            private val dateFirstUse: String,
            private val purchaseScreen: PurchaseScreen
        ) : AppEvent(
            keySupplier = EventKeys.Paywall.PaywallAppeared,
        ) {
            override fun asMap(): Map<String, Any> = mapOf(
                "date_first_use" to dateFirstUse,
                "purchase_screen" to purchaseScreen.readableName,
            )
        }
    }

    object Sales {
        object SalesTrialExpiredBlock : AppEvent(
            keySupplier = EventKeys.Sales.SalesTrialExpiredBlock,
        )
    }
    object Purchase {
        /**
         * The class is abstract, so only subclasses that supply a concrete key can be created, and
         * the two below differ only in that key. asMap sends six entries, and effectivePrice goes
         * out under the key price.
         */
        abstract class InitiatedCheckout(
            keySupplier: EventKeySupplier,
            private val totalPrice: Double,
            private val productId: String,
            private val screenName: String,
            private val screenId: Int,
            private val effectivePrice: Double,
            private val source: String,
        ) : AppEvent(
            keySupplier = keySupplier,
        ) {
            /**
             * The values mix Double, String and Int, hence Map<String, Any>. For example,
             * totalPrice 9.99 and effectivePrice 4.99 appear as totalPrice to 9.99 and price to
             * 4.99.
             */
            override fun asMap(): Map<String, Any> = mapOf(
                "totalPrice" to totalPrice,
                "productId" to productId,
                "screenName" to screenName,
                "screenId" to screenId,
                "price" to effectivePrice,
                "source" to source,
            )
        }
        /**
         * Forwards every argument unchanged; only keySupplier differs from
         * InitiatedCheckoutNoTrial.
         */
        class InitiatedCheckoutHasTrial(
            totalPrice: Double,
            productId: String,
            screenName: String,
            screenId: Int,
            effectivePrice: Double,
            source: String,
        ) : InitiatedCheckout(
            keySupplier = EventKeys.Purchase.InitiatedCheckoutHasTrial,
            totalPrice = totalPrice,
            productId = productId,
            screenName = screenName,
            screenId = screenId,
            effectivePrice = effectivePrice,
            source = source,
        )
        class InitiatedCheckoutNoTrial(
            totalPrice: Double,
            productId: String,
            screenName: String,
            screenId: Int,
            effectivePrice: Double,
            source: String,
        ) : InitiatedCheckout(
            keySupplier = EventKeys.Purchase.InitiatedCheckoutNoTrial,
            totalPrice = totalPrice,
            productId = productId,
            screenName = screenName,
            screenId = screenId,
            effectivePrice = effectivePrice,
            source = source,
        )
        /**
         * These are declared as classes with no parameters, so unlike the object events, each
         * construction creates a new instance, and asMap stays empty.
         */
        class SubscriptionBoughtHasTrial : AppEvent(
            keySupplier = EventKeys.Purchase.SubscriptionBoughtHasTrial,
        )
        class SubscriptionBoughtNoTrial : AppEvent(
            keySupplier = EventKeys.Purchase.SubscriptionBoughtNoTrial,
        )
    }

    /**
     * These five feedback events carry no parameters and leave ignoreDuplicates false.
     */
    object RateUs {
        object FeedbackDoYouLikeUs : AppEvent(
            keySupplier = EventKeys.RateUs.FeedbackDoYouLikeUs,
        )

        object FeedbackRateUs : AppEvent(
            keySupplier = EventKeys.RateUs.FeedbackRateUs,
        )

        object FeedbackRateUsAccepted : AppEvent(
            keySupplier = EventKeys.RateUs.FeedbackRateUsAccepted,
        )

        object FeedbackScreenWhatsWrong : AppEvent(
            keySupplier = EventKeys.RateUs.FeedbackScreenWhatsWrong,
        )

        object FeedbackScreenWhatsWrongAccepted : AppEvent(
            keySupplier = EventKeys.RateUs.FeedbackScreenWhatsWrongAccepted,
        )
    }

    object Internal {
        /**
         * Carries a free-form message under the key message.
         */
        class Wtf(
            private val message: String,
        ) : AppEvent(
            keySupplier = EventKeys.Internal.Wtf,
        ) {
            override fun asMap(): Map<String, String> = mapOf("message" to message)
        }
    }
}
