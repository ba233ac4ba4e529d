/*
 * Populates two fields of a WorkoutFragment, presenterProvider and rxPermissions, and handles them
 * differently. The presenter arrives as an unresolved Provider, whereas the RxPermissions object
 * is fetched through get() at injection time and stored as a concrete instance. The static inject
 * methods let each field be set on its own.
 */
package com.dorrovel.feature.main.workout;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutFragment_MembersInjector implements MembersInjector<WorkoutFragment> {

    private final Provider<WorkoutPresenter> presenterProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public WorkoutFragment_MembersInjector(Provider<WorkoutPresenter> presenterProvider,
                                           Provider<RxPermissions> rxPermissionsProvider) {
        this.presenterProvider = presenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<WorkoutFragment> create(Provider<WorkoutPresenter> presenterProvider,
                                                          Provider<RxPermissions> rxPermissionsProvider) {
        return new WorkoutFragment_MembersInjector(presenterProvider, rxPermissionsProvider);
    }

    @Override
    public void injectMembers(WorkoutFragment instance) {
        injectPresenterProvider(instance, presenterProvider);
        // rxPermissionsProvider.get() runs here, during injection, so the RxPermissions binding
        // must be resolvable when injectMembers is called. Nothing defers it until the presenter
        // is first needed.
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    public static void injectPresenterProvider(WorkoutFragment instance,
                                               Provider<WorkoutPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectRxPermissions(WorkoutFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
