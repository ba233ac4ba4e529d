/*
 * Runs the onboarding step where the user reviews and edits personal parameters before a program
 * is created. The use case's parameter map is turned into view models and shown in a list. Tapping
 * a row opens a picker seeded with that parameter's current value, and the picked result is
 * written back through the use case. The Next button confirms the parameters, logs whether
 * defaults were kept, and routes to program creation.
 */
package com.dorrovel.feature.onboarding.user_params

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.feature.onboarding.OnboardingUseCase
import com.dorrovel.feature.onboarding.State
import com.dorrovel.feature.onboarding.wizard.OnboardingStateFragment
import com.dorrovel.feature.onboarding.wizard.WizardRouter
import com.dorrovel.feature.settings.parameters.PickParamsUseCase
import com.dorrovel.feature.settings.parameters.UserParametersAdapter
import com.dorrovel.feature.settings.parameters.UserParametersViewModelFactory
import io.reactivex.functions.BiFunction
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class UserParamsFragment : OnboardingStateFragment() {

  companion object {
    @JvmStatic
    fun newInstance(state: State): UserParamsFragment {
      return UserParamsFragment().apply {
        arguments = Bundle().apply {
          putParcelable("extra-onboarding-step", state)
        }
      }
    }
  }

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var onboardingUseCase: OnboardingUseCase
  @Inject
  lateinit var pickParamsUseCase: PickParamsUseCase
  @Inject
  lateinit var viewModelFactory: UserParametersViewModelFactory

  @Inject
  lateinit var wizardRouter: WizardRouter

  private val userParamsAdapter = UserParametersAdapter(
    itemLayoutResourceId = R.layout.onboarding_runner_params_item
  )
  /**
   * Stays false unless a picker has delivered a value; the Next button reads it to decide whether
   * defaults were applied.
   */
  private val wasAnyParamSet = AtomicBoolean(false)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.onboarding_runner_params_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    analytics.logEvent(AppEvent.Onboarding.MyParamsAppeared)

    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerParams)
    recyclerView.adapter = userParamsAdapter
    recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    // Each emitted map replaces the adapter's whole list, so the rows always mirror the use case's
    // latest values.
    onboardingUseCase.userParamsObservable
      .map { params ->
        params.map { (type, value) ->
          viewModelFactory.create(type, value)
        }
      }
      .subscribe { paramViewModels ->
        userParamsAdapter.viewModels = paramViewModels
      }
      .disposeOnDestroyView()

    // withLatestFrom pairs each clicked type with its current value, so the picker opens
    // prefilled; clicks arriving before the map first emits are dropped.
    userParamsAdapter.clickItemObservable
      .withLatestFrom(onboardingUseCase.userParamsObservable, BiFunction<UserParamType, Map<UserParamType, Any?>, Pair<UserParamType, Any?>> { typeClicked, userParams ->
        typeClicked to userParams[typeClicked]
      })
      .flatMapMaybe { (type, value) ->
        pickParamsUseCase.createParamPickerMaybe(type, value, requireFragmentManager())
          .map { type to it }
      }
      .subscribe { (type, number) ->
        onboardingUseCase.setUserParam(type, number)
        wasAnyParamSet.set(true)
      }
      .disposeOnDestroyView()

    requireView().findViewById<Button>(R.id.buttonNext).setOnClickListener {
      // The parameters are confirmed before navigation, so program creation sees the final values.
      onboardingUseCase.onUserParamsSet()

      if (!wasAnyParamSet.get()) {
        analytics.logEvent(AppEvent.Onboarding.DefaultParamsApplied)
      }

      wizardRouter.navigateToProgramCreation()
    }
  }

}
