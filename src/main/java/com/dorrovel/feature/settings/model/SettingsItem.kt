/*
 * Models settings rows as a sealed hierarchy: switchable rows read the current value once from an
 * observable and send the new value to a callback, while clickable rows carry only an action.
 */
package com.dorrovel.feature.settings.model

import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

sealed class SettingsItem(@StringRes val titleRes: Int) {
    class TwoOptionsItem<T : Enum<T>> constructor(
        @StringRes titleRes: Int,
        val isClickable: Boolean,
        private val valueObservable: Observable<T>,
        private val onChangedAction: (T) -> Unit,
        private val values: Array<T>,
        private val valueStringAdapter: (T) -> String
    ) : SettingsItem(titleRes), Switchable {

        /**
         * Maps every emitted value to display text, so the label follows each change.
         */
        val valueStringObservable: Observable<String> = valueObservable
            .map(valueStringAdapter)

        // Switches to the first option that differs from the current value
        override fun switchValue(): Disposable {
            // With values [A, B] and current A, take(1) yields A and the map passes B to the
            // callback.
            return valueObservable.take(1)
                .map { values.first { v -> v != it } }
                .subscribe(onChangedAction)
        }
    }

    class ClickableItem constructor(
        @StringRes titleRes: Int,
        val action: SettingsAction
    ) : SettingsItem(titleRes)

    class CheckableItem constructor(
        @StringRes titleRes: Int,
        val valueObservable: Observable<Boolean>,
        private val onChangedAction: (Boolean) -> Unit
    ) : SettingsItem(titleRes), Switchable {

        override fun switchValue(): Disposable {
            // Reads one value and sends its negation, so true becomes false.
            return valueObservable.take(1)
                .subscribe { onChangedAction(!it) }
        }
    }
}
