/*
 * Declares what the parameters screen provides its presenter: rendering the row list and opening a
 * picker yielding one number.
 */
package com.dorrovel.feature.settings.parameters

import com.dorrovel.common.base.LifecycleMvpView
import com.dorrovel.feature.onboarding.user_params.UserParamType
import io.reactivex.Maybe

interface ParametersView : LifecycleMvpView {

    fun update(viewModels: List<UserParameterViewModel>)

    fun showChangeParamDialog(paramType: UserParamType, currentParamValue: Any?): Maybe<out Number>
}
