/*
 * Builds an Api on demand by taking a Gson, an OkHttpClient and a Scheduler from their providers
 * and passing them to the held ApiModule's provideApi method. The module and the three providers
 * are fixed at construction. Each get call asks every provider again, so whether instances are
 * reused depends on how those providers are scoped. A null Api from provideApi is rejected with a
 * NullPointerException carrying a fixed message.
 */
package com.dorrovel.common.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public ApiModule_ProvideApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Scheduler> networkSchedulerProvider) {  
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  @Override
  public Api get() {  
    // Arguments are resolved in the order gson, client, scheduler, so if an earlier provider
    // throws, the later ones are never asked and no Api is built.
    return proxyProvideApi(module, gsonProvider.get(), okHttpClientProvider.get(), networkSchedulerProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Scheduler> networkSchedulerProvider) {  
    return new ApiModule_ProvideApiFactory(module, gsonProvider, okHttpClientProvider, networkSchedulerProvider);
  }

  /** Proxies {@link ApiModule#provideApi(Gson, OkHttpClient, Scheduler)}. */
  public static Api proxyProvideApi(ApiModule instance, Gson gson, OkHttpClient okHttpClient, Scheduler networkScheduler) {  
    // Static so callers holding resolved values can reach the module method directly with the same
    // null check as get.
    return Preconditions.checkNotNull(instance.provideApi(gson, okHttpClient, networkScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
