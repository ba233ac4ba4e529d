/*
 * Navigation exits the paywall presenter uses, either into the app or back.
 */
package com.dorrovel.feature.paywall

interface PaywallRouter {

    fun routeToAppContent()

    fun routeBack()

}
