/*
 * Three activity levels a user chooses between during onboarding.
 */
package com.dorrovel.feature.onboarding.activity_level

enum class ActivityLevel {
    Beginner, Intermediate, Advanced
}
