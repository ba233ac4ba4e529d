/*
 * Builds SettingsPresenter instances for Dagger from three providers: the settings item stream,
 * the external-apps use case and the workout record repository. get() resolves all three and calls
 * the constructor, while newSettingsPresenter takes values that are already resolved.
 */
package com.dorrovel.feature.settings;

import com.dorrovel.common.usecase.ExternalAppsUseCase;
import com.dorrovel.feature.settings.model.SettingsItem;
import com.dorrovel.model.db.WorkoutRecordRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    /**
     * The item list arrives as an Observable, so the presenter receives a stream rather than a
     * fixed list.
     */
    private final Provider<Observable<List<SettingsItem>>> itemsProvider;
    private final Provider<ExternalAppsUseCase> externalAppsUseCaseProvider;
    private final Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider;

    public SettingsPresenter_Factory(Provider<Observable<List<SettingsItem>>> itemsProvider, Provider<ExternalAppsUseCase> externalAppsUseCaseProvider, Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider) {
        this.itemsProvider = itemsProvider;
        this.externalAppsUseCaseProvider = externalAppsUseCaseProvider;
        this.workoutRecordRepositoryProvider = workoutRecordRepositoryProvider;
    }

    @Override
    public SettingsPresenter get() {
        // Each call resolves every provider again and constructs a new presenter; arguments are
        // passed by position, so their order must match the SettingsPresenter constructor.
        return new SettingsPresenter(this.itemsProvider.get(), this.externalAppsUseCaseProvider.get(), this.workoutRecordRepositoryProvider.get());
    }

    public static SettingsPresenter_Factory create(Provider<Observable<List<SettingsItem>>> itemsProvider, Provider<ExternalAppsUseCase> externalAppsUseCaseProvider, Provider<WorkoutRecordRepository> workoutRecordRepositoryProvider) {
        return new SettingsPresenter_Factory(itemsProvider, externalAppsUseCaseProvider, workoutRecordRepositoryProvider);
    }

    /**
     * Skips the providers: the caller passes the three dependencies already resolved and gets a
     * new presenter on each call.
     */
    public static SettingsPresenter newSettingsPresenter(Observable<List<SettingsItem>> items, ExternalAppsUseCase externalAppsUseCase, WorkoutRecordRepository workoutRecordRepository) {
        return new SettingsPresenter(items, externalAppsUseCase, workoutRecordRepository);
    }
}
