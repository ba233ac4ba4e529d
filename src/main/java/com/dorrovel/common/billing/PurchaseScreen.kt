/*
 * Lists the paywall screens, each with a readable name and a numeric id.
 */
package com.dorrovel.common.billing

enum class PurchaseScreen(val readableName: String, val id: Int) {

    ONBOARDING_PAYWALL(readableName = "onboarding_paywall", id = 0),
    IN_APP_PAYWALL(readableName = "in_app_paywall", id = 1);
}
