/*
 * Supplies SubscriptionRenewalParser, which takes no dependencies. create always returns the
 * single shared INSTANCE, while get and newSubscriptionRenewalParser each build a separate parser
 * on every call.
 */
package com.dorrovel.common.billing;

import dagger.internal.Factory;

public final class SubscriptionRenewalParser_Factory implements Factory<SubscriptionRenewalParser> {
  private static final SubscriptionRenewalParser_Factory INSTANCE = new SubscriptionRenewalParser_Factory();

  @Override
  public SubscriptionRenewalParser get() {
    return new SubscriptionRenewalParser();
  }

  public static SubscriptionRenewalParser_Factory create() {
    return INSTANCE;
  }

  public static SubscriptionRenewalParser newSubscriptionRenewalParser() {
    return new SubscriptionRenewalParser();
  }
}
