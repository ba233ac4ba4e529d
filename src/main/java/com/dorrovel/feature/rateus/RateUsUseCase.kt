/*
 * Runs a two-step rate prompt with ConfirmActionDialogFragment dialogs and logs an analytics event
 * as each dialog appears. The first dialog asks whether the user likes the app. Through flatMap,
 * that answer picks a second dialog, which either opens the Play listing or leads to writeUs. The
 * returned Maybe carries the second dialog's answer. The second dialog appears only after a caller
 * subscribes.
 */
package com.dorrovel.feature.rateus

import androidx.appcompat.app.AppCompatActivity
import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.dagger.PreferenceAskForRate
import com.dorrovel.common.dialogs.ConfirmActionDialogFragment
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.usecase.ExternalAppsUseCase
import io.reactivex.Maybe
import javax.inject.Inject

class RateUsUseCase  @Inject constructor(private val externalAppsUseCase: ExternalAppsUseCase,
                                         @PreferenceAskForRate private val preferenceAskForRate: Preference<Boolean>,
                                         private val analytics: Analytics) {

    fun askRateUs(activity: AppCompatActivity) : Maybe<Boolean> {
        // Cleared before anything is shown, so the prompt counts as asked even if the user
        // dismisses it or the returned Maybe is never subscribed.
        preferenceAskForRate.set(false)
        val title = activity.getString(R.string.rate_us_dialog_do_you_like_us_title)
        val message = activity.getString(R.string.rate_us_dialog_do_you_like_us_message)
        val positiveButtonText = activity.getString(R.string.rate_us_dialog_do_you_like_us_button_yes)
        val negativeButtonText = activity.getString(R.string.rate_us_dialog_do_you_like_us_button_no)
        // newInstance takes the negative text before the positive one, and both follow-up dialogs
        // keep the same order.
        val dialog = ConfirmActionDialogFragment.newInstance(title, message, negativeButtonText, positiveButtonText)
        // Shown as soon as askRateUs is called, not when the returned Maybe is subscribed.
        dialog.show(activity.supportFragmentManager, null)
        analytics.logEvent(AppEvent.RateUs.FeedbackDoYouLikeUs)

        // Users who like the app are asked to rate it, the others to write feedback
        return dialog.getResultMaybe().flatMap { wouldYouRateUs ->
            if (wouldYouRateUs) {
                val title = activity.getString(R.string.rate_us_dialog_ask_rate_title)
                val message = activity.getString(R.string.rate_us_dialog_ask_rate_message)
                val positiveButtonText = activity.getString(R.string.rate_us_dialog_ask_rate_button_yes)
                val negativeButtonText = activity.getString(R.string.rate_us_dialog_ask_rate_button_no)
                val dialog = ConfirmActionDialogFragment.newInstance(title, message, negativeButtonText, positiveButtonText)
                dialog.show(activity.supportFragmentManager, null)
                analytics.logEvent(AppEvent.RateUs.FeedbackRateUs)
                // doOnSuccess only adds a side effect, so the Maybe still emits this dialog's
                // answer; true logs acceptance, then opens the app in Google Play.
                dialog.getResultMaybe().doOnSuccess { wouldRate ->
                    if (wouldRate) {
                        analytics.logEvent(AppEvent.RateUs.FeedbackRateUsAccepted)
                        externalAppsUseCase.openAppInGooglePlay(activity)
                    }
                }
            } else {
                val title = activity.getString(R.string.rate_us_dialog_write_feedback_title)
                val message = activity.getString(R.string.rate_us_dialog_write_feedback_message)
                val positiveButtonText = activity.getString(R.string.rate_us_dialog_write_feedback_button_yes)
                val negativeButtonText = activity.getString(R.string.rate_us_dialog_write_feedback_button_no)
                val dialog = ConfirmActionDialogFragment.newInstance(title, message, negativeButtonText, positiveButtonText)
                dialog.show(activity.supportFragmentManager, null)
                analytics.logEvent(AppEvent.RateUs.FeedbackScreenWhatsWrong)

                // A true answer logs acceptance and calls writeUs; a false answer is still emitted
                // to the caller unchanged.
                dialog.getResultMaybe().doOnSuccess { wouldWriteFeedback ->
                    if (wouldWriteFeedback) {
                        analytics.logEvent(AppEvent.RateUs.FeedbackScreenWhatsWrongAccepted)
                        externalAppsUseCase.writeUs()
                    }
                }
            }
        }
    }
}
