/*
 * Base fragment that injects its dependencies on attach and offers two disposal groups. One group
 * is cleared when the view is destroyed and the other on detach, because a fragment can outlive
 * its view, for example on the back stack.
 */
package com.dorrovel.common.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.test.espresso.idling.CountingIdlingResource
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseFragment : Fragment() {

    private val onDestroyViewDisposables = CompositeDisposable()

    private val onDetachDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // View-bound subscriptions stop here, so they never touch views that have been torn down.
        onDestroyViewDisposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        onDetachDisposables.clear()
    }

    fun Disposable.disposeOnDestroyView() {
        onDestroyViewDisposables.add(this)
    }

    /**
     * JvmName keeps this from clashing on the JVM with the extension of the same name.
     */
    @JvmName("disposeOnDestroyViewDisposable")
    fun disposeOnDestroyView(disposable: Disposable) = disposable.disposeOnDestroyView()

    protected fun Disposable.disposeOnDetach() {
        onDetachDisposables.add(this)
    }

    /**
     * Navigation goes through the NavController of the enclosing NavHostFragment.
     */
    fun navigate(direction: NavDirections) = NavHostFragment.findNavController(this).navigate(direction)

    // No-op in this build.
    protected fun decrementIdlingResource(resource: CountingIdlingResource) {
    }
}
