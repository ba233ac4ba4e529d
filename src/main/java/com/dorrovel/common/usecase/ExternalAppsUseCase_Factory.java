/*
 * Wires an ExternalAppsUseCase from six collaborators: an application Context, a
 * DumpPreferencesUseCase, a UserIdUseCase, a LoggingUseCase, a logs folder File and a
 * ZipFileUseCase. Each collaborator is fetched from its own provider at get time and passed by
 * position to the constructor. Every call therefore yields a new use case, and the collaborators
 * may also be new, depending on how each provider is scoped. newExternalAppsUseCase accepts the
 * same six values directly.
 */
package com.dorrovel.common.usecase;

import android.content.Context;

import com.dorrovel.common.analytics.usecase.UserIdUseCase;
import com.dorrovel.common.settings.DumpPreferencesUseCase;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ExternalAppsUseCase_Factory implements Factory<ExternalAppsUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<DumpPreferencesUseCase> dumpPreferencesUseCaseProvider;

  private final Provider<UserIdUseCase> userIdUseCaseProvider;

  private final Provider<LoggingUseCase> loggingUseCaseProvider;

  /**
   * This provider yields the logs folder as a plain File, and the folder it names is decided
   * wherever the provider is bound.
   */
  private final Provider<File> logsFolderProvider;

  private final Provider<ZipFileUseCase> zipFileUseCaseProvider;

  public ExternalAppsUseCase_Factory(
      Provider<Context> appContextProvider,
      Provider<DumpPreferencesUseCase> dumpPreferencesUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<LoggingUseCase> loggingUseCaseProvider,
      Provider<File> logsFolderProvider,
      Provider<ZipFileUseCase> zipFileUseCaseProvider) {  
    this.appContextProvider = appContextProvider;
    this.dumpPreferencesUseCaseProvider = dumpPreferencesUseCaseProvider;
    this.userIdUseCaseProvider = userIdUseCaseProvider;
    this.loggingUseCaseProvider = loggingUseCaseProvider;
    this.logsFolderProvider = logsFolderProvider;
    this.zipFileUseCaseProvider = zipFileUseCaseProvider;
  }

  @Override
  public ExternalAppsUseCase get() {  
    // The six providers are asked in constructor order, and if one throws, those after it are not
    // asked and no use case is made. All six parameter types differ, so a mismatched argument
    // order would not compile.
    return new ExternalAppsUseCase(appContextProvider.get(), dumpPreferencesUseCaseProvider.get(), userIdUseCaseProvider.get(), loggingUseCaseProvider.get(), logsFolderProvider.get(), zipFileUseCaseProvider.get());
  }

  public static ExternalAppsUseCase_Factory create(
      Provider<Context> appContextProvider,
      Provider<DumpPreferencesUseCase> dumpPreferencesUseCaseProvider,
      Provider<UserIdUseCase> userIdUseCaseProvider,
      Provider<LoggingUseCase> loggingUseCaseProvider,
      Provider<File> logsFolderProvider,
      Provider<ZipFileUseCase> zipFileUseCaseProvider) {  
    return new ExternalAppsUseCase_Factory(appContextProvider, dumpPreferencesUseCaseProvider, userIdUseCaseProvider, loggingUseCaseProvider, logsFolderProvider, zipFileUseCaseProvider);
  }

  public static ExternalAppsUseCase newExternalAppsUseCase(Context appContext, DumpPreferencesUseCase dumpPreferencesUseCase, UserIdUseCase userIdUseCase, LoggingUseCase loggingUseCase, File logsFolder, ZipFileUseCase zipFileUseCase) {  
    return new ExternalAppsUseCase(appContext, dumpPreferencesUseCase, userIdUseCase, loggingUseCase, logsFolder, zipFileUseCase);
  }
}
