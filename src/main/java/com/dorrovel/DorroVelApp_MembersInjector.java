/*
 * Copies five dependencies into an existing DorroVelApp: the service and activity
 * DispatchingAndroidInjector instances, the bootstrap and logging use cases, and Analytics. The
 * constructor only stores the providers, and nothing is fetched until injectMembers runs.
 * injectMembers calls each provider's get and hands the result to the matching static setter. The
 * setters can also be called one by one with values obtained some other way.
 */
package com.dorrovel;

import android.app.Activity;
import android.app.Service;

import com.dorrovel.common.analytics.core.Analytics;
import com.dorrovel.common.usecase.BootstrapResourcesUseCase;
import com.dorrovel.common.usecase.LoggingUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills fields of an DorroVelApp that already exists rather than constructing one. The static
 * setters assign the fields directly, so those fields cannot be private.
 */
public final class DorroVelApp_MembersInjector implements MembersInjector<DorroVelApp> {
  /**
   * Held as Providers rather than values, so each dependency is resolved only when injectMembers
   * is called.
   */
  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<BootstrapResourcesUseCase> bootstrapResourcesUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoggingUseCase> loggingUseCaseProvider;

  public DorroVelApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<BootstrapResourcesUseCase> bootstrapResourcesUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoggingUseCase> loggingUseCaseProvider) {
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.bootstrapResourcesUseCaseProvider = bootstrapResourcesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingUseCaseProvider = loggingUseCaseProvider;
  }

  /**
   * Returned as the MembersInjector interface so callers need not know this class. It only
   * forwards the five providers to the constructor.
   */
  public static MembersInjector<DorroVelApp> create(
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<BootstrapResourcesUseCase> bootstrapResourcesUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoggingUseCase> loggingUseCaseProvider) {
    return new DorroVelApp_MembersInjector(
        serviceInjectorProvider,
        activityInjectorProvider,
        bootstrapResourcesUseCaseProvider,
        analyticsProvider,
        loggingUseCaseProvider);
  }

  /**
   * Fields are set in a fixed order: services, activities, bootstrap, analytics, then logging. If
   * a provider throws, the fields after it are left untouched.
   */
  @Override
  public void injectMembers(DorroVelApp instance) {
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectBootstrapResourcesUseCase(instance, bootstrapResourcesUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLoggingUseCase(instance, loggingUseCaseProvider.get());
  }

  /**
   * No null check is made here, so whatever is passed, null included, is stored as is.
   */
  public static void injectServiceInjector(
      DorroVelApp instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectActivityInjector(
      DorroVelApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectBootstrapResourcesUseCase(
      DorroVelApp instance, BootstrapResourcesUseCase bootstrapResourcesUseCase) {
    instance.bootstrapResourcesUseCase = bootstrapResourcesUseCase;
  }

  /**
   * Like the other setters, this overwrites any earlier value. Calling injectMembers twice
   * therefore replaces all five fields with freshly fetched ones.
   */
  public static void injectAnalytics(DorroVelApp instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLoggingUseCase(DorroVelApp instance, LoggingUseCase loggingUseCase) {
    instance.loggingUseCase = loggingUseCase;
  }
}
