/*
 * Supplies RemoteConfigRepository through one shared, stateless factory instance. Each get() calls
 * the no-argument constructor, so every call returns a new repository.
 */
package com.dorrovel.common.config;

import dagger.internal.Factory;

public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private static final RemoteConfigRepository_Factory INSTANCE = new RemoteConfigRepository_Factory();

  @Override
  public RemoteConfigRepository get() {
    return newRemoteConfigRepository();
  }

  public static RemoteConfigRepository_Factory create() {
    return INSTANCE;
  }

  public static RemoteConfigRepository newRemoteConfigRepository() {
    return new RemoteConfigRepository();
  }
}
