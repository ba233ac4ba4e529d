/*
 * Supplies the application Context from AppModule to Dagger: get delegates to the static proxy,
 * which calls the module's provideAppContext and throws a NullPointerException with the given
 * message if that returns null.
 */
package com.dorrovel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideAppContext(module);
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }

  /**
   * Also callable without a factory instance, and no result is cached, so each call asks the
   * module again.
   */
  public static Context proxyProvideAppContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
