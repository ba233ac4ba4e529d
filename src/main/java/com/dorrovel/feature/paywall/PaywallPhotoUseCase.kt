/*
 * Supplies the drawable shown as the paywall's promo photo, from one app-wide instance.
 */
package com.dorrovel.feature.paywall

import com.dorrovel.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaywallPhotoUseCase @Inject constructor() {

    fun getPhotoResource() = R.drawable.paywall_girl

}
