/*
 * Provides four singleton UserProperty objects, each wrapping a Preference<Optional<T>> whose
 * default is Optional.absent(), together with a separate fixed number. The wrapped Preference is
 * built inline here, so its key appears only in this file. Height and birth year use IntAdapter,
 * and the two weights use FloatAdapter.
 */
package com.dorrovel.common.dagger

import android.content.SharedPreferences
import com.dorrovel.common.settings.Adapter.FloatAdapter
import com.dorrovel.common.settings.Adapter.IntAdapter
import com.dorrovel.common.settings.Adapter.OptionalAdapter
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.settings.UserProperty
import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserPropertiesModule {

    @PreferenceHeight
    @Provides
    @Singleton
    fun provideHeightProperty(
        sharedPreferences: SharedPreferences
    ): UserProperty<Int> {
        // 170 is passed as UserProperty's second argument, apart from the Preference default,
        // which stays absent.
        return UserProperty(
            Preference(
                sharedPreferences,
                "height",
                Optional.absent<Int>(),
                OptionalAdapter(IntAdapter)
            ),
            170
        )
    }

    @PreferenceCurrentWeight
    @Provides
    @Singleton
    fun provideCurrentWeightProperty(
        sharedPreferences: SharedPreferences
    ): UserProperty<Float> {
        // Current and target weight both receive 80f as that second argument, while their stored
        // defaults stay absent.
        return UserProperty(
            Preference(sharedPreferences, "current_weight", Optional.absent<Float>(), OptionalAdapter(FloatAdapter)),
            80f
        )
    }

    @PreferenceTargetWeight
    @Provides
    @Singleton
    fun provideTargetWeightProperty(
        sharedPreferences: SharedPreferences
    ): UserProperty<Float> {
        return UserProperty(
            Preference(sharedPreferences, "target_weight", Optional.absent<Float>(), OptionalAdapter(FloatAdapter)),
            80f
        )
    }

    @PreferenceBirthYear
    @Provides
    @Singleton
    fun provideBirthYearProperty(
        sharedPreferences: SharedPreferences
    ): UserProperty<Int> {
        return UserProperty(
            Preference(sharedPreferences, "birth_year", Optional.absent<Int>(), OptionalAdapter(IntAdapter)),
            1990
        )
    }
}
