/*
 * Supplies new AssetFileResolver instances through a factory that needs no dependencies.
 */
package com.dorrovel.model.workout.util;

import dagger.internal.Factory;

public final class AssetFileResolver_Factory implements Factory<AssetFileResolver> {
  /**
   * With no providers to hold, one stateless factory is shared, and create returns it; each get
   * call still builds a fresh resolver.
   */
  private static final AssetFileResolver_Factory INSTANCE = new AssetFileResolver_Factory();

  @Override
  public AssetFileResolver get() {
    return new AssetFileResolver();
  }

  public static AssetFileResolver_Factory create() {
    return INSTANCE;
  }

  public static AssetFileResolver newAssetFileResolver() {
    return new AssetFileResolver();
  }
}
