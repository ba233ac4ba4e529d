/*
 * Supplies the logs folder File from AppModule.provideLogsFolder on each get. It throws
 * NullPointerException if the module returns null.
 */
package com.dorrovel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class AppModule_ProvideLogsFolderFactory implements Factory<File> {
  private final AppModule module;

  public AppModule_ProvideLogsFolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return proxyProvideLogsFolder(module);
  }

  public static AppModule_ProvideLogsFolderFactory create(AppModule module) {
    return new AppModule_ProvideLogsFolderFactory(module);
  }

  /**
   * A null folder never reaches callers, because checkNotNull throws with the message shown
   * instead of returning.
   */
  public static File proxyProvideLogsFolder(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLogsFolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
