/*
 * Supplies EffectivePriceCalculator, which takes no dependencies. create always returns the one
 * shared, stateless INSTANCE, while get and newEffectivePriceCalculator each construct a new
 * calculator on every call.
 */
package com.dorrovel.common.billing;

import dagger.internal.Factory;

public final class EffectivePriceCalculator_Factory implements Factory<EffectivePriceCalculator> {
  private static final EffectivePriceCalculator_Factory INSTANCE = new EffectivePriceCalculator_Factory();

  @Override
  public EffectivePriceCalculator get() {
    return new EffectivePriceCalculator();
  }

  public static EffectivePriceCalculator_Factory create() {
    return INSTANCE;
  }

  public static EffectivePriceCalculator newEffectivePriceCalculator() {
    return new EffectivePriceCalculator();
  }
}
