/*
 * Creates a ShareUseCase from an Activity and a log File obtained from their providers on each get
 * call. The factory holds only the Activity provider, never an Activity, so each new use case is
 * tied to whichever Activity that provider returns at the time.
 */
package com.dorrovel.common.usecase;

import android.app.Activity;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ShareUseCase_Factory implements Factory<ShareUseCase> {
  private final Provider<Activity> activityProvider;

  private final Provider<File> logFileProvider;

  public ShareUseCase_Factory(
      Provider<Activity> activityProvider, Provider<File> logFileProvider) {  
    this.activityProvider = activityProvider;
    this.logFileProvider = logFileProvider;
  }

  @Override
  public ShareUseCase get() {  
    return new ShareUseCase(activityProvider.get(), logFileProvider.get());
  }

  public static ShareUseCase_Factory create(
      Provider<Activity> activityProvider, Provider<File> logFileProvider) {  
    return new ShareUseCase_Factory(activityProvider, logFileProvider);
  }

  public static ShareUseCase newShareUseCase(Activity activity, File logFile) {  
    return new ShareUseCase(activity, logFile);
  }
}
