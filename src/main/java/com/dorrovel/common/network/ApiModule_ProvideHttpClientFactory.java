/*
 * Supplies an OkHttpClient by delegating each get call to the held ApiModule's provideHttpClient
 * method, which takes no other inputs.
 */
package com.dorrovel.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideHttpClientFactory(ApiModule module) {  
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    // Every call reaches the module again, so any reuse of one client is up to provideHttpClient
    // itself.
    return proxyProvideHttpClient(module);
  }

  public static ApiModule_ProvideHttpClientFactory create(ApiModule module) {  
    return new ApiModule_ProvideHttpClientFactory(module);
  }

  /** Proxies {@link ApiModule#provideHttpClient()}. */
  public static OkHttpClient proxyProvideHttpClient(ApiModule instance) {  
    return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
