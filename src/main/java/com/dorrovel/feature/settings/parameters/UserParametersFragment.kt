/*
 * Settings screen that lists the user's parameters. The presenter pushes row models through
 * update, and the adapter displays them. A tap on a row goes from the adapter's click stream to
 * presenter.onChangeParamAction with that row's type. showChangeParamDialog returns the picker use
 * case's Maybe to the presenter. The click subscription lasts from onViewCreated to onDestroyView.
 */
package com.dorrovel.feature.settings.parameters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.base.ToolbarConfig
import com.dorrovel.feature.onboarding.user_params.UserParamType
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

class UserParametersFragment : BaseMvpFragment<ParametersView, ParametersPresenter>(),
    ParametersView {

    @Inject lateinit var pickParamUseCase: PickParamsUseCase
    @Inject lateinit var presenterProvider: Provider<ParametersPresenter>

    /**
     * Belongs to the fragment rather than the view, so it keeps its last list when the view is
     * re-created.
     */
    private val paramsAdapter = UserParametersAdapter(R.layout.settings_runner_params_item)

    private var clickDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.settings_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView works here because onCreateView has already returned the inflated layout.
        requireView().findViewById<RecyclerView>(R.id.recyclerSettings).apply {
            this.adapter = paramsAdapter
            this.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }

        // Clicks reach the presenter only through this subscription. onDestroyView disposes it,
        // so it is tied to the view.
        clickDisposable =
            paramsAdapter.clickItemObservable.subscribe { presenter.onChangeParamAction(it) }
    }

    override fun onDestroyView() {
        clickDisposable?.dispose()
        // Cleared so the field never holds a subscription from a destroyed view.
        clickDisposable = null
        super.onDestroyView()
    }

    override fun createPresenter() = presenterProvider.get()

    override fun update(viewModels: List<UserParameterViewModel>) {
        paramsAdapter.viewModels = viewModels
    }

    /**
     * Looks the toolbar up in the fragment's view, so this needs the view to exist.
     */
    override fun provideToolbarConfig(): ToolbarConfig = ToolbarConfig(
        requireView().findViewById<Toolbar>(R.id.toolbar),
        R.string.settings_my_parameters_title,
        null
    )

    override fun showChangeParamDialog(type: UserParamType, value: Any?): Maybe<out Number> {
        // Passes the use case's Maybe through unchanged. requireFragmentManager throws if the
        // fragment is not attached.
        return pickParamUseCase.createParamPickerMaybe(type, value, requireFragmentManager())
    }
}
