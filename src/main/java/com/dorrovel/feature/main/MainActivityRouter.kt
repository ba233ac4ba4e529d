/*
 * Lets screens ask their host activity to open the paywall.
 */
package com.dorrovel.feature.main

interface MainActivityRouter {

    fun routeToPaywall()
}
