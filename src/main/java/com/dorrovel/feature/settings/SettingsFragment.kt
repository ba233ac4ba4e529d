/*
 * Hosts the settings screen. It puts presenter-supplied items into a SettingsAdapter and forwards
 * the adapter's clicks to the presenter, which answers through the navigation and message methods
 * below. The adapter lives as long as the fragment, not its view. It is attached to the
 * RecyclerView in onViewCreated and detached in onDestroyView, while the click subscription runs
 * from attach to detach.
 */
package com.dorrovel.feature.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig
import com.dorrovel.feature.main.schedule.LaunchMode
import com.dorrovel.feature.settings.model.SettingsItem
import javax.inject.Inject
import javax.inject.Provider

class SettingsFragment : BaseMvpFragment<SettingsView, SettingsPresenter>(), SettingsView {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var presenterProvider: Provider<SettingsPresenter>

    /**
     * Created with the fragment, so the items set through setItems survive view recreation.
     */
    private val settingsAdapter = SettingsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Subscribed in onAttach, before any view exists, so clicks are forwarded for the whole
        // attached lifetime. The subscription is released on detach.
        settingsAdapter.itemClickedObservable
            .subscribe { item -> this.presenter.onSettingsItemClicked(item) }
            .disposeOnDetach()

        analytics.logEvent(AppEvent.Settings.SettingsAppeared)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.settings_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerSettings).run {
            adapter = settingsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it lets the old RecyclerView be released
        // instead of staying registered with the adapter.
        view?.findViewById<RecyclerView>(R.id.recyclerSettings)?.adapter = null
        super.onDestroyView()
    }

    override fun createPresenter(): SettingsPresenter {
        // The presenter comes from the injected provider rather than being built here.
        return presenterProvider.get()
    }

    override fun setItems(items: List<SettingsItem>) {
        // The adapter's setter redraws the list, so this is all the view needs to do.
        settingsAdapter.items = items
    }

    override fun provideToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(requireView().findViewById(R.id.toolbar), R.string.settings_screen_title, null)
    }

    override fun openMyScheduleScreen() {
        navigate(SettingsFragmentDirections.actionSettingsFragmentToScheduleFragment(LaunchMode.Settings))
    }

    override fun openMyParametersScreen() {
        navigate(SettingsFragmentDirections.actionSettingsFragmentToParametersFragment())
    }

    override fun openWebViewScreen(url: String) {
        navigate(SettingsFragmentDirections.actionSettingsFragmentToArticleFragment2(url))
    }

    override fun showNoScheduleAccessMessage() {
        // A null title is passed, so the dialog shows only the no-access message.
        showMessageDialog(null, R.string.settings_message_shedule_unavailable_message)
    }
}
