/*
 * Access levels, each flagged with whether premium access is granted.
 */
package com.dorrovel.common.billing

enum class AccessStatus(val accessAllowed: Boolean) {
    NewUser(false),
    SubscriptionExpired(false),
    PremiumTrial(true),
    PremiumFull(true)
}
