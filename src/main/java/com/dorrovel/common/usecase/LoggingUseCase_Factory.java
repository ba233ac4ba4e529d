/*
 * Builds LoggingUseCase instances from a Boolean Preference, a DateUtil and a log File, each taken
 * from its provider when get is called. Only the providers are kept, so every get yields a new use
 * case over whatever values the providers give at that moment.
 */
package com.dorrovel.common.usecase;

import com.dorrovel.common.settings.Preference;
import com.dorrovel.common.util.DateUtil;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class LoggingUseCase_Factory implements Factory<LoggingUseCase> {
  private final Provider<Preference<Boolean>> preferenceLoggingAllowedProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Here the injected File is a log file, while the dump and external-apps factories receive a
   * logs folder File instead.
   */
  private final Provider<File> logFileProvider;

  public LoggingUseCase_Factory(
      Provider<Preference<Boolean>> preferenceLoggingAllowedProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<File> logFileProvider) {  
    this.preferenceLoggingAllowedProvider = preferenceLoggingAllowedProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.logFileProvider = logFileProvider;
  }

  @Override
  public LoggingUseCase get() {  
    // Providers are read in constructor order: preference first, then the date helper, then the
    // file.
    return new LoggingUseCase(preferenceLoggingAllowedProvider.get(), dateUtilProvider.get(), logFileProvider.get());
  }

  public static LoggingUseCase_Factory create(
      Provider<Preference<Boolean>> preferenceLoggingAllowedProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<File> logFileProvider) {  
    return new LoggingUseCase_Factory(preferenceLoggingAllowedProvider, dateUtilProvider, logFileProvider);
  }

  public static LoggingUseCase newLoggingUseCase(Preference<Boolean> preferenceLoggingAllowed, DateUtil dateUtil, File logFile) {  
    return new LoggingUseCase(preferenceLoggingAllowed, dateUtil, logFile);
  }
}
