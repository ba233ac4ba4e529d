/*
 * The contract the settings presenter drives: it receives the item list and is told which screen
 * or message to show.
 */
package com.dorrovel.feature.settings

import com.dorrovel.common.base.LifecycleMvpView
import com.dorrovel.feature.settings.model.SettingsItem

interface SettingsView : LifecycleMvpView {

  fun setItems(items: List<SettingsItem>)

  fun openMyParametersScreen()

  fun openMyScheduleScreen()

  fun showNoScheduleAccessMessage()

  fun openWebViewScreen(url: String)
}
