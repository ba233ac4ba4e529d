/*
 * Two A/B test groups, each with a numeric id sent as a user property.
 */
package com.dorrovel.common.analytics.ab

enum class AbGroup(val id: Int) {
    GroupA(0), GroupB(1);
}
