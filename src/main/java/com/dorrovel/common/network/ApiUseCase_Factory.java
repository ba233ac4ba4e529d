/*
 * Creates a new ApiUseCase on every get call from an Api taken from the held provider, and
 * newApiUseCase does the same for a caller that already holds an Api.
 */
package com.dorrovel.common.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUseCase_Factory implements Factory<ApiUseCase> {
  private final Provider<Api> apiProvider;

  public ApiUseCase_Factory(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiUseCase get() {  
    return new ApiUseCase(apiProvider.get());
  }

  public static ApiUseCase_Factory create(Provider<Api> apiProvider) {  
    return new ApiUseCase_Factory(apiProvider);
  }

  public static ApiUseCase newApiUseCase(Api api) {  
    return new ApiUseCase(api);
  }
}
