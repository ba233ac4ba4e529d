/*
 * Supplies a Locale by calling AppModule.provideAppLocale on each get. A null result is turned
 * into an exception instead of being passed on.
 */
package com.dorrovel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class AppModule_ProvideAppLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_ProvideAppLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return proxyProvideAppLocale(module);
  }

  public static AppModule_ProvideAppLocaleFactory create(AppModule module) {
    return new AppModule_ProvideAppLocaleFactory(module);
  }

  /**
   * Static so code that holds only the module can reach the same null check. Null makes
   * checkNotNull throw NullPointerException with this message.
   */
  public static Locale proxyProvideAppLocale(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppLocale(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
