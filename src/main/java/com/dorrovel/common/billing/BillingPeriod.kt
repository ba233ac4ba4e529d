/*
 * Billing periods, each mapped to the string used for it in JSON.
 */
package com.dorrovel.common.billing

enum class BillingPeriod(val jsonValue: String) {
    Month("month"),
    Year("year"),
    HalfYear("half_year")
}
