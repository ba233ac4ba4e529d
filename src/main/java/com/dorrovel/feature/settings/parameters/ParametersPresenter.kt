/*
 * Builds the list of user-parameter rows for the settings screen and lets the user edit one value
 * at a time. On attach, the first training-goal list decides which parameter types appear. Each
 * shown type's stored property stream is mapped through the factory into a view model, and the
 * combined list is pushed to the view whenever any of those properties emits. Editing reads the
 * current stored value, asks the view for a picked number, then writes it to the matching
 * property; height, current weight and birth year are also sent to analytics.
 */
package com.dorrovel.feature.settings.parameters

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.dagger.PreferenceBirthYear
import com.dorrovel.common.dagger.PreferenceCurrentWeight
import com.dorrovel.common.dagger.PreferenceHeight
import com.dorrovel.common.dagger.PreferenceTargetWeight
import com.dorrovel.common.dagger.PreferenceTrainingGoal
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.settings.UserProperty
import com.dorrovel.feature.onboarding.goal.TrainingGoal
import com.dorrovel.feature.onboarding.user_params.UserParamType
import io.reactivex.Observable
import javax.inject.Inject

class ParametersPresenter @Inject constructor(
    private val viewModelFactory: UserParametersViewModelFactory,
    @PreferenceTrainingGoal private val preferenceTrainingGoal: Preference<List<TrainingGoal>>,
    @PreferenceHeight val userPropertyHeight: UserProperty<Int>,
    @PreferenceCurrentWeight val userPropertyCurrentWeight: UserProperty<Float>,
    @PreferenceTargetWeight val userPropertyTargetWeight: UserProperty<Float>,
    @PreferenceBirthYear val userPropertyBirthYear: UserProperty<Int>,
    private val analytics: Analytics
) : BaseMvpPresenter<ParametersView>() {

    override fun attachView(view: ParametersView) {
        super.attachView(view)
        // take(1) means only the first goal list is used, so a goal change while the view is
        // attached does not add or remove the target-weight row. combineLatest emits nothing until
        // every included property has emitted once, then re-emits the whole list in enum
        // declaration order; with goals lacking LoseWeight the list has three rows instead of
        // four.
        preferenceTrainingGoal.observable
            .take(1)
            .flatMap { trainingGoals ->
                return@flatMap Observable.combineLatest(
                    UserParamType.values()
                        // Target weight is only shown when the user wants to lose weight
                        .filter { paramType ->
                            paramType != UserParamType.TargetWeight ||
                                    trainingGoals.contains(TrainingGoal.LoseWeight)
                        }
                        .map { paramType ->
                            return@map when (paramType) {
                                // Each branch turns the property's value into a nullable one for
                                // the factory, so a row is built even when the user has not set
                                // that value yet.
                                UserParamType.Height -> userPropertyHeight.observe()
                                    .map { viewModelFactory.create(paramType, it.orNull()) }
                                UserParamType.CurrentWeight -> userPropertyCurrentWeight.observe()
                                    .map { viewModelFactory.create(paramType, it.orNull()) }
                                UserParamType.TargetWeight -> userPropertyTargetWeight.observe()
                                    .map { viewModelFactory.create(paramType, it.orNull()) }
                                UserParamType.BirthYear -> userPropertyBirthYear.observe()
                                    .map { viewModelFactory.create(paramType, it.orNull()) }
                            }
                        },
                    { viewModels ->
                        @Suppress("UNCHECKED_CAST")
                        viewModels.toList() as List<UserParameterViewModel>
                    }
                )
            }
            .subscribe { viewModels -> view.update(viewModels) }
            .disposeOnViewDetach()
    }

    /**
     * Opens the picker for one parameter and stores whatever value the user confirms.
     */
    fun onChangeParamAction(type: UserParamType) {
        // getOrDefault yields a value even when nothing is stored; it is passed on as Any? and
        // only the dialog casts it to a concrete number type.
        val currentValue = when (type) {
            UserParamType.Height -> userPropertyHeight.getOrDefault()
            UserParamType.CurrentWeight -> userPropertyCurrentWeight.getOrDefault()
            UserParamType.TargetWeight -> userPropertyTargetWeight.getOrDefault()
            UserParamType.BirthYear -> userPropertyBirthYear.getOrDefault()
        }
        // The block calls the dialog method with the view as receiver.
        ifViewAttached {
            // If the Maybe completes without a value, the lambda below never runs and no property
            // or analytics record changes.
            showChangeParamDialog(type, currentValue)
                .subscribe { value ->
                    when (type) {
                        UserParamType.Height -> {
                            // Height and birth year are cast to Int and both weights to Float,
                            // matching the Maybe types PickParamsUseCase returns for each type;
                            // any other Number subtype would throw a ClassCastException here.
                            val intValue = value as Int
                            userPropertyHeight.set(intValue)
                            analytics.updateUserProperties(
                                UserPropertyRecord.IntPropertyRecord(
                                    AnalyticsUserProperty.UserParamHeight,
                                    intValue
                                )
                            )
                        }
                        UserParamType.CurrentWeight -> {
                            val floatValue = value as Float
                            userPropertyCurrentWeight.set(floatValue)
                            analytics.updateUserProperties(
                                UserPropertyRecord.FloatPropertyRecord(
                                    AnalyticsUserProperty.UserParamWeight,
                                    floatValue
                                )
                            )
                        }
                        // Target weight is only stored; no analytics record is sent for it.
                        UserParamType.TargetWeight -> userPropertyTargetWeight.set(value as Float)
                        UserParamType.BirthYear -> {
                            val birthYear = value as Int
                            userPropertyBirthYear.set(birthYear)
                            analytics.updateUserProperties(
                                UserPropertyRecord.IntPropertyRecord(
                                    AnalyticsUserProperty.UserParamBirthYear,
                                    birthYear
                                )
                            )
                        }
                    }
                }
                .disposeOnViewDetach()
        }
    }
}
