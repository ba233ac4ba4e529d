/*
 * Provides one shared ProductsUseCase to the Dagger graph, built from a lazy Billing provider and
 * the app config.
 */
package com.dorrovel.common.billing.dagger

import com.dorrovel.common.billing.Billing
import com.dorrovel.common.billing.ProductsUseCase
import com.dorrovel.common.config.AppConfigUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

@Module
class BillingModule {
    /**
     * The Provider delays creating Billing until ProductsUseCase calls get on it.
     */
    @Provides
    @Singleton
    fun provideProductsUseCase(
        billingProvider: Provider<Billing>,
        appConfigUseCase: AppConfigUseCase
    ): ProductsUseCase = ProductsUseCase(billingProvider, appConfigUseCase)
}
