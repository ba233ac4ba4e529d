/*
 * Mosby view that also exposes a lifecycle for presenters to observe.
 */
package com.dorrovel.common.base

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.mosby.mvp.MvpView

interface LifecycleMvpView : MvpView, LifecycleOwner
