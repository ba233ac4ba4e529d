/*
 * Row states for the paywall product list: loading, a selectable offer, or a billing error
 * message.
 */
package com.dorrovel.feature.paywall

import com.dorrovel.common.billing.Offer

sealed class ProductViewModel {

  object Loading : ProductViewModel()

  data class OfferItem(val offer: Offer, val isSelected: Boolean) : ProductViewModel()

  class BillingError(val message: String) : ProductViewModel()

}
