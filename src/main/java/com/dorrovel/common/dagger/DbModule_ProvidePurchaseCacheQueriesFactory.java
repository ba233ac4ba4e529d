/*
 * Obtains PurchaseCacheQueries from a Database through DbModule.providePurchaseCacheQueries. get()
 * first reads the Database provider, so asking for these queries also runs whatever Database
 * construction that provider performs. The module's result is then checked for null.
 */
package com.dorrovel.common.dagger;

import com.dorrovel.Database;
import com.dorrovel.model.db.PurchaseCacheQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidePurchaseCacheQueriesFactory implements Factory<PurchaseCacheQueries> {
  private final DbModule module;

  private final Provider<Database> databaseProvider;

  public DbModule_ProvidePurchaseCacheQueriesFactory(DbModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PurchaseCacheQueries get() {
    // The Database is read here rather than in the constructor, so it is not created until the
    // queries are actually requested.
    return proxyProvidePurchaseCacheQueries(module, databaseProvider.get());
  }

  public static DbModule_ProvidePurchaseCacheQueriesFactory create(DbModule module,
      Provider<Database> databaseProvider) {
    return new DbModule_ProvidePurchaseCacheQueriesFactory(module, databaseProvider);
  }

  public static PurchaseCacheQueries proxyProvidePurchaseCacheQueries(DbModule instance,
      Database database) {
    return Preconditions.checkNotNull(instance.providePurchaseCacheQueries(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
