/*
 * Creates DumpPreferencesUseCase instances from a SharedPreferences and a logs folder File, each
 * read from its provider at the moment get is called. Every get call constructs a new use case, so
 * instances share no state through this class. newDumpPreferencesUseCase takes the two values
 * directly and skips the providers.
 */
package com.dorrovel.common.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class DumpPreferencesUseCase_Factory implements Factory<DumpPreferencesUseCase> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<File> logsFolderProvider;

  public DumpPreferencesUseCase_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<File> logsFolderProvider) {  
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.logsFolderProvider = logsFolderProvider;
  }

  @Override
  public DumpPreferencesUseCase get() {  
    // The preferences provider is read before the folder provider, matching the constructor's
    // parameter order.
    return new DumpPreferencesUseCase(sharedPreferencesProvider.get(), logsFolderProvider.get());
  }

  public static DumpPreferencesUseCase_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<File> logsFolderProvider) {  
    return new DumpPreferencesUseCase_Factory(sharedPreferencesProvider, logsFolderProvider);
  }

  public static DumpPreferencesUseCase newDumpPreferencesUseCase(SharedPreferences sharedPreferences, File logsFolder) {  
    return new DumpPreferencesUseCase(sharedPreferences, logsFolder);
  }
}
