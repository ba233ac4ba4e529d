/*
 * Builds the paywall screen states: a loading placeholder, a billing error, or a list of offers
 * with one selected. Offers become OfferItem rows, and the billing terms text comes from the
 * selected offer's billing period, read from string resources.
 */
package com.dorrovel.feature.paywall

import android.content.Context
import com.dorrovel.R
import com.dorrovel.common.billing.BillingPeriod
import com.dorrovel.common.billing.Offer
import com.dorrovel.common.dagger.AppContext
import javax.inject.Inject

class PaywallViewModelFactory @Inject constructor(@AppContext private val appContext: Context) {

  fun createLoadingViewModel(): PaywallViewModel {
    return PaywallViewModel(
        buttonPurchaseEnabled = false,
        productViewModels = listOf(ProductViewModel.Loading),
        billingTocText = ""
    )
  }

  /**
   * Shows one BillingError row with the generic communication error message; purchasing stays
   * disabled and no terms text is shown.
   */
  fun createErrorViewModel(t: Throwable): PaywallViewModel {
    return PaywallViewModel(
        buttonPurchaseEnabled = false,
        productViewModels = listOf(
            ProductViewModel.BillingError(createBillingConnectionErrorMessage())
        ),
        billingTocText = ""
    )
  }

  fun createViewModel(
      offers: List<Offer>,
      selectedIndex: Int
  ): PaywallViewModel {
    // Precondition: selectedIndex must be a valid index into offers, because offers[selectedIndex]
    // is read. For example, with three offers and selectedIndex 1, only the second row is marked
    // selected, and its billing period picks the terms text.
    return PaywallViewModel(
        buttonPurchaseEnabled = offers.isNotEmpty(),
        productViewModels = offers.mapIndexed { index, offer ->
          ProductViewModel.OfferItem(
              offer = offer,
              isSelected = index == selectedIndex
          )
        },
        billingTocText = appContext.getString(
            getBillingTocResource(offers[selectedIndex].configuredProduct.billingPeriod)
        )
    )
  }

  /**
   * Because this when is an expression with no else branch, adding a BillingPeriod value makes the
   * compiler require a mapping here.
   */
  private fun getBillingTocResource(billingPeriod: BillingPeriod): Int = when (billingPeriod) {
    BillingPeriod.Year -> R.string.paywall_billing_toc_product_year
    BillingPeriod.HalfYear-> R.string.paywall_billing_toc_product_half_year
    BillingPeriod.Month -> R.string.paywall_billing_toc_product_month
  }

  fun createBillingConnectionErrorMessage(): String =
      appContext.getString(R.string.paywall_message_billing_communication_error)

}
