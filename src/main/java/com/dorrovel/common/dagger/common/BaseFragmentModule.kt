/*
 * Dagger module base that binds a fragment of type T as a plain Fragment.
 */
package com.dorrovel.common.dagger.common

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
abstract class BaseFragmentModule<T : Fragment> {

    @Binds
    abstract fun bindFragment(fragment: T): Fragment

}
