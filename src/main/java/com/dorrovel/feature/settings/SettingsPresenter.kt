/*
 * Presents the settings screen. On attach it forwards the injected item list to the view, and it
 * turns item clicks into navigation, a switch toggle or an external-app call. Opening the schedule
 * first reads the workout record count and allows it only when at least one record exists.
 * Subscriptions are registered with disposeOnViewDetach, and most view calls are wrapped in
 * ifViewAttached.
 */
package com.dorrovel.feature.settings

import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.usecase.ExternalAppsUseCase
import com.dorrovel.feature.settings.model.SettingsAction
import com.dorrovel.feature.settings.model.SettingsItem
import com.dorrovel.feature.settings.model.Switchable
import com.dorrovel.model.db.WorkoutRecordRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
  private val items: Observable<List<SettingsItem>>,
  private val externalAppsUseCase: ExternalAppsUseCase,
  private val workoutRecordRepository: WorkoutRecordRepository
) : BaseMvpPresenter<SettingsView>() {

  override fun attachView(view: SettingsView) {
    super.attachView(view)

    // There is no observeOn here, so setItems runs on whichever thread items emits.
    items.subscribe { view.setItems(it) }
      .disposeOnViewDetach()
  }

  /**
   * ClickableItem is checked before Switchable, so an item that is both counts as clickable; any
   * other item is ignored.
   */
  fun onSettingsItemClicked(item: SettingsItem) {
    when (item) {
      is SettingsItem.ClickableItem ->
        handleClickableItem(item)
      is Switchable ->
        item.switchValue().disposeOnViewDetach()
      else -> Unit
    }
  }

  private fun handleClickableItem(item: SettingsItem.ClickableItem) {
    when (item.action) {
      SettingsAction.OpenMyParameters -> ifViewAttached {
        openMyParametersScreen()
      }

      // firstOrError takes a single count and completes, so later record changes don't navigate
      // again; an empty source becomes an error.
      SettingsAction.OpenMySchedule -> workoutRecordRepository.selectRecordsCount()
        .firstOrError()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { recordsCount ->
          ifViewAttached {
            // For example, a count of 0 shows the no-access message, while 1 or more opens the
            // schedule.
            if (recordsCount > 0) {
              openMyScheduleScreen()
            } else {
              showNoScheduleAccessMessage()
            }
          }
        }
        .disposeOnViewDetach()

      // This action never touches the view, so it skips the attachment check.
      SettingsAction.ContactUs ->
        externalAppsUseCase.writeUs()

      SettingsAction.OpenTermsAndConditions -> ifViewAttached {
        openWebViewScreen("http://stride-app.example/terms")
      }

      SettingsAction.OpenPrivacyPolicy -> ifViewAttached {
        openWebViewScreen("http://stride-app.example/privacy")
      }
    }
  }
}
