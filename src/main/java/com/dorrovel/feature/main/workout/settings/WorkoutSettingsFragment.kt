/*
 * Shows a bottom sheet of settings rows. The injected list observable fills a SettingsAdapter, and
 * clicks on Switchable rows call switchValue on that row. Injection runs in onAttach, and the list
 * is wired up in onViewCreated. Every subscription goes into one CompositeDisposable, including
 * the disposable that each switch click returns, and onDetach clears it.
 */
package com.dorrovel.feature.main.workout.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.extensions.plusAssign
import com.dorrovel.feature.settings.SettingsAdapter
import com.dorrovel.feature.settings.model.SettingsItem
import com.dorrovel.feature.settings.model.Switchable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WorkoutSettingsFragment : BottomSheetDialogFragment() {

    private val settingsAdapter = SettingsAdapter()

    private val onDetachDisposable = CompositeDisposable()

    @AppContext
    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var settingsItemsObservable: Observable<List<SettingsItem>>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so appContext and settingsItemsObservable are set
        // before any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.workout_settings_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = settingsAdapter
        }
        // Each emission replaces the adapter's whole item list.
        onDetachDisposable += settingsItemsObservable.subscribe { items ->
            settingsAdapter.items = items
        }
        // Clicks on rows that are not Switchable are dropped here, which is why the cast on the
        // next line cannot fail.
        onDetachDisposable += settingsAdapter.itemClickedObservable.filter { it is Switchable }.subscribe {
            // Each click adds one more disposable, and these pile up until onDetach clears the
            // container.
            onDetachDisposable += (it as Switchable).switchValue()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // clear, unlike dispose, leaves the container usable, so a later attach and onViewCreated
        // can add new subscriptions to it.
        onDetachDisposable.clear()
    }
}
