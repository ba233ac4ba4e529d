/*
 * Builds a fresh RxPermissions from the component's Fragment binding on every request, since the
 * provider is unscoped.
 */
package com.dorrovel.feature.main.dagger

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class RxPermissionsModule {
    @Provides
    fun provideRxPermissions(fragment: Fragment) = RxPermissions(fragment)
}
