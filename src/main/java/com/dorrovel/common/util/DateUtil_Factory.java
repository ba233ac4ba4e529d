/*
 * Supplies DateUtil instances for Dagger: get() asks each stored Provider for a Context and a
 * Locale on every call and passes them to a new DateUtil, while the static create and newDateUtil
 * methods build the factory or the object directly.
 */
package com.dorrovel.common.util;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class DateUtil_Factory implements Factory<DateUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<Locale> localeProvider;

  public DateUtil_Factory(Provider<Context> contextProvider, Provider<Locale> localeProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DateUtil get() {
    return new DateUtil(contextProvider.get(), localeProvider.get());
  }

  public static DateUtil_Factory create(Provider<Context> contextProvider,
      Provider<Locale> localeProvider) {
    return new DateUtil_Factory(contextProvider, localeProvider);
  }

  public static DateUtil newDateUtil(Context context, Locale locale) {
    return new DateUtil(context, locale);
  }
}
