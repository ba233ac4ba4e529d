/*
 * Builds the log File in two steps: it first gets the logs folder from its provider, then passes
 * that folder to AppModule.provideLogFile. A null file is rejected with an exception.
 */
package com.dorrovel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ProvideLogFileFactory implements Factory<File> {
  private final AppModule module;

  private final Provider<File> logsFolderProvider;

  public AppModule_ProvideLogFileFactory(AppModule module, Provider<File> logsFolderProvider) {
    this.module = module;
    this.logsFolderProvider = logsFolderProvider;
  }

  @Override
  public File get() {
    // The folder provider is asked again on every get. Whether it returns the same folder each
    // time depends on that provider, not on this factory.
    return proxyProvideLogFile(module, logsFolderProvider.get());
  }

  public static AppModule_ProvideLogFileFactory create(
      AppModule module, Provider<File> logsFolderProvider) {
    return new AppModule_ProvideLogFileFactory(module, logsFolderProvider);
  }

  public static File proxyProvideLogFile(AppModule instance, File logsFolder) {
    return Preconditions.checkNotNull(
        instance.provideLogFile(logsFolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
