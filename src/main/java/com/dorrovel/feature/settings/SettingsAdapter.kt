/*
 * Shows settings rows in a RecyclerView with two holder kinds: a checkbox row for checkable items
 * and a value-text row for every other item. Each holder gets the subject's onNext as its click
 * callback, so a click on any row reaches subscribers of itemClickedObservable. Holders keep one
 * subscription to their item's value stream and dispose of it on rebind. A recycled row therefore
 * shows only the value of the item it is bound to now.
 */
package com.dorrovel.feature.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R
import com.dorrovel.feature.settings.model.SettingsItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class SettingsAdapter : RecyclerView.Adapter<SettingsAdapter.BaseSettingsItemHolder>() {
    var items: List<SettingsItem> = emptyList()
        set(value) {
            field = value
            // The whole list is redrawn on each assignment, since there is no diffing.
            notifyDataSetChanged()
        }

    private val itemClickedSubject = PublishSubject.create<SettingsItem>()
    /**
     * The subject is exposed only as an Observable, so outside code can listen to clicks but
     * cannot emit them.
     */
    val itemClickedObservable: Observable<SettingsItem> = itemClickedSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSettingsItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CHECKABLE -> {
                val view = inflater.inflate(R.layout.settings_checkable_item, parent, false)
                CheckableItemHolder(view, itemClickedSubject::onNext)
            }
            TYPE_OPTIONS -> {
                val view = inflater.inflate(R.layout.settings_options_item, parent, false)
                OptionItemHolder(view, itemClickedSubject::onNext)
            }
            else -> throw RuntimeException("Unsupported view type $viewType")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseSettingsItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Only CheckableItem maps to the checkbox layout. Every other item type falls through to
        // the options layout.
        return if (items[position] is SettingsItem.CheckableItem) TYPE_CHECKABLE else TYPE_OPTIONS
    }

    open class BaseSettingsItemHolder(
        view: View,
        val onItemClicked: (SettingsItem) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val titleText: TextView = view.findViewById(R.id.textItemTitle)

        open fun bind(item: SettingsItem) {
            titleText.text = itemView.context.getString(item.titleRes)
        }
    }

    class CheckableItemHolder(
        view: View,
        onItemClicked: (SettingsItem) -> Unit
    ) : BaseSettingsItemHolder(view, onItemClicked) {
        private val checkboxItemEnabled: CheckBox = view.findViewById(R.id.checkboxItemEnabled)

        private var valueSubscription: Disposable? = null

        override fun bind(item: SettingsItem) {
            super.bind(item)

            // This cast holds because getItemViewType sends only CheckableItem to this holder.
            val checkableSettingsItem = item as SettingsItem.CheckableItem
            // The listener is removed before subscribing. Otherwise setting isChecked from the
            // value stream, or a listener left over from a previous item, would report a click.
            checkboxItemEnabled.setOnCheckedChangeListener(null)
            valueSubscription?.dispose()
            valueSubscription = checkableSettingsItem.valueObservable.subscribe { enabled ->
                checkboxItemEnabled.isChecked = enabled
            }

            // A toggle in either direction reports the item. The new checked state is not passed
            // on.
            checkboxItemEnabled.setOnCheckedChangeListener { _, _ ->
                onItemClicked(item)
            }
        }
    }

    class OptionItemHolder(
        view: View,
        onItemClicked: (SettingsItem) -> Unit
    ) : BaseSettingsItemHolder(view, onItemClicked) {
        private val textSettingValue: TextView = view.findViewById(R.id.textItemValue)

        // Keeps the value subscription reachable: SharedPreferences holds its change listeners weakly.
        private var valueSubscription: Disposable? = null

        override fun bind(item: SettingsItem) {
            super.bind(item)

            if (item is SettingsItem.TwoOptionsItem<*>) {
                textSettingValue.visibility = View.VISIBLE
                valueSubscription?.dispose()
                valueSubscription = item.valueStringObservable.subscribe { textResId ->
                    textSettingValue.text = textResId
                }

                // A non-clickable two-option row drops the listener of a row bound here before.
                if (item.isClickable) {
                    itemView.setOnClickListener { onItemClicked(item) }
                } else {
                    itemView.setOnClickListener(null)
                    itemView.isClickable = false
                }

            } else if (item is SettingsItem.ClickableItem) {
                // A plain clickable item hides the value text but keeps its space in the layout.
                textSettingValue.visibility = View.INVISIBLE
                itemView.setOnClickListener { onItemClicked(item) }
            }

        }
    }


    companion object {

        private const val TYPE_CHECKABLE = 1
        private const val TYPE_OPTIONS = 2
    }
}
