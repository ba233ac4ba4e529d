/*
 * Lists the actions a clickable settings row can request.
 */
package com.dorrovel.feature.settings.model

enum class SettingsAction {
    OpenMyParameters,
    OpenMySchedule,
    ContactUs,
    OpenTermsAndConditions,
    OpenPrivacyPolicy
}
