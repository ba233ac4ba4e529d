/*
 * Obtains ProductsUseCase by delegating to BillingModule.provideProductsUseCase instead of calling
 * a constructor. get() passes the Billing provider itself, unresolved, together with an already
 * resolved AppConfigUseCase. The result is checked for null before it is returned.
 */
package com.dorrovel.common.billing.dagger;

import com.dorrovel.common.billing.Billing;
import com.dorrovel.common.billing.ProductsUseCase;
import com.dorrovel.common.config.AppConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideProductsUseCaseFactory implements Factory<ProductsUseCase> {
  private final BillingModule module;

  private final Provider<Billing> billingProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public BillingModule_ProvideProductsUseCaseFactory(BillingModule module,
      Provider<Billing> billingProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.module = module;
    this.billingProvider = billingProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public ProductsUseCase get() {
    // Only appConfigUseCaseProvider is resolved here. This method never builds a Billing itself;
    // whether and when that happens is left to provideProductsUseCase, which receives the
    // provider.
    return proxyProvideProductsUseCase(module, billingProvider, appConfigUseCaseProvider.get());
  }

  public static BillingModule_ProvideProductsUseCaseFactory create(BillingModule module,
      Provider<Billing> billingProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new BillingModule_ProvideProductsUseCaseFactory(module, billingProvider, appConfigUseCaseProvider);
  }

  public static ProductsUseCase proxyProvideProductsUseCase(BillingModule instance,
      Provider<Billing> billingProvider, AppConfigUseCase appConfigUseCase) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideProductsUseCase(billingProvider, appConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
