/*
 * Dagger module base that makes an activity of type T injectable both as a plain Activity and as
 * an AppCompatActivity.
 */
package com.dorrovel.common.dagger.common

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module

@Module
abstract class BaseActivityModule<T : AppCompatActivity> {

    @Binds
    abstract fun bindActivity(activity: T): Activity
    @Binds
    abstract fun bindAppCompatActivity(activity: T): AppCompatActivity

}
