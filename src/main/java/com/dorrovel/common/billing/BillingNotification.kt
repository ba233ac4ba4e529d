/*
 * Billing update events: success, error with code and message, or cancelled purchase.
 */
package com.dorrovel.common.billing

sealed class BillingNotification {
    object UpdateOk : BillingNotification()

    class UpdateError(val code: Int, val message: String) : BillingNotification()

    object PurchaseCancelled : BillingNotification()
}
