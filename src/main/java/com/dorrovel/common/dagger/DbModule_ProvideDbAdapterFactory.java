/*
 * Adapts DbModule.provideDbAdapter to Dagger's Factory interface and supplies an
 * AndroidSqliteDriver built from an injected Android Context. The Context is taken from its
 * provider on every get(), and the module's result is checked for null before it is returned.
 */
package com.dorrovel.common.dagger;

import android.content.Context;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDbAdapterFactory implements Factory<AndroidSqliteDriver> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideDbAdapterFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidSqliteDriver get() {
    return proxyProvideDbAdapter(module, contextProvider.get());
  }

  public static DbModule_ProvideDbAdapterFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideDbAdapterFactory(module, contextProvider);
  }

  public static AndroidSqliteDriver proxyProvideDbAdapter(DbModule instance, Context context) {
    // A null driver from the module throws a NullPointerException with this message instead of
    // being handed to injection sites.
    return Preconditions.checkNotNull(instance.provideDbAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
