/*
 * Supplies TextDecorator instances for Dagger, creating a new one per get() from the provider's
 * Context; create wraps a provider in a factory and newTextDecorator constructs directly from a
 * given Context.
 */
package com.dorrovel.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextDecorator_Factory implements Factory<TextDecorator> {
  private final Provider<Context> appContextProvider;

  public TextDecorator_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TextDecorator get() {
    return new TextDecorator(appContextProvider.get());
  }

  public static TextDecorator_Factory create(Provider<Context> appContextProvider) {
    return new TextDecorator_Factory(appContextProvider);
  }

  public static TextDecorator newTextDecorator(Context appContext) {
    return new TextDecorator(appContext);
  }
}
