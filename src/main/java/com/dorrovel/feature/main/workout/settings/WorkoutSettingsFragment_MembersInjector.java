/*
 * Fills the two injectable fields of a WorkoutSettingsFragment. injectMembers pulls one Context
 * and one Observable of settings-item lists from the stored providers, and hands each to a static
 * setter that writes the fragment field directly. The static setters can also be called on their
 * own with values already in hand. Each injectMembers call asks both providers again, so whether a
 * fragment gets a shared or a fresh object depends on how those providers behave.
 */
package com.dorrovel.feature.main.workout.settings;

import android.content.Context;

import com.dorrovel.feature.settings.model.SettingsItem;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class WorkoutSettingsFragment_MembersInjector implements MembersInjector<WorkoutSettingsFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<Observable<List<SettingsItem>>> settingsItemsObservableProvider;

  public WorkoutSettingsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<Observable<List<SettingsItem>>> settingsItemsObservableProvider) {
    this.appContextProvider = appContextProvider;
    this.settingsItemsObservableProvider = settingsItemsObservableProvider;
  }

  public static MembersInjector<WorkoutSettingsFragment> create(
      Provider<Context> appContextProvider,
      Provider<Observable<List<SettingsItem>>> settingsItemsObservableProvider) {
    return new WorkoutSettingsFragment_MembersInjector(
      appContextProvider,
      settingsItemsObservableProvider
    );
  }

  @Override
  public void injectMembers(WorkoutSettingsFragment instance) {
    // Neither setter reads the other field, so the order of these two writes does not change the
    // result.
    injectAppContext(instance, appContextProvider.get());
    injectSettingsItemsObservable(instance, settingsItemsObservableProvider.get());
  }

  public static void injectAppContext(WorkoutSettingsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectSettingsItemsObservable(
      WorkoutSettingsFragment instance,
      Observable<List<SettingsItem>> settingsItemsObservable) {
    instance.settingsItemsObservable = settingsItemsObservable;
  }
}
