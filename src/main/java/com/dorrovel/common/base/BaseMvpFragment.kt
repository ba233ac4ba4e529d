/*
 * Base Mosby MVP fragment. On attach it injects its dependencies and registers a back-press
 * callback that lets the presenter consume presses. After the view is created, it applies an
 * optional toolbar configuration from subclasses. On detach, it clears the tracked subscriptions
 * and unregisters the callback. It also shows message dialogs as child fragments.
 */
package com.dorrovel.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.test.espresso.idling.CountingIdlingResource
import com.dorrovel.common.dialogs.MessageDialogFragment
import com.dorrovel.common.extensions.requireAppCompatActivity
import com.hannesdorfmann.mosby.mvp.MvpFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseMvpFragment<V : LifecycleMvpView, P : BaseMvpPresenter<V>> : MvpFragment<V, P>() {

    /**
     * When the presenter does not take the press (or there is no presenter), the back press goes
     * on to other handlers.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        // A null presenter and a presenter returning false both fall through, because the check is
        // "!= true".
        override fun handleOnBackPressed() {
            if (presenter?.onBackPressed() != true) {
                // Disabling the callback first makes the dispatcher skip it when the activity
                // re-dispatches the press, which would otherwise loop back here. Re-enabling it
                // afterwards keeps it active for later presses.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }
        }
    }

    private val onDetachDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are ready for the rest of the
        // lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        (context as? AppCompatActivity)?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the default null config, the activity's action bar is left untouched.
        provideToolbarConfig()?.let { config ->
            requireAppCompatActivity().apply {
                // Installing the toolbar is what makes supportActionBar non-null, which the !!
                // calls below rely on.
                setSupportActionBar(config.toolbar)

                config.screenTitleResource?.let { supportActionBar!!.setTitle(it) }

                // The up indicator is shown only when an icon resource is given. A null resource
                // keeps the activity's existing setting.
                config.homeButtonResource?.let {
                    supportActionBar!!.setHomeAsUpIndicator(it)
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        onDetachDisposable.clear()
        // Removing the callback stops a detached fragment from receiving presses. onAttach adds it
        // again on the next attach.
        onBackPressedCallback.remove()
    }

    fun navigate(direction: NavDirections) = NavHostFragment.findNavController(this).navigate(direction)

    /**
     * Override this function in order to perform fragment's toolbar config
     * ~ toolbar instance, screen title resource, home button icon (drawable) resource
     */
    open fun provideToolbarConfig(): ToolbarConfig? = null

    protected fun Disposable.disposeOnDetach() {
        onDetachDisposable.add(this)
    }

    @JvmName("disposeOnDetachDisposable")
    protected fun disposeOnDetach(disposable: Disposable) = disposable.disposeOnDetach()

    /**
     * A null title resource produces a dialog with no title. The message is required.
     */
    protected fun showMessageDialog(@StringRes titleRes: Int?, @StringRes messageRes: Int) {
        showMessageDialog(
            title = titleRes?.let { getString(it) },
            message = getString(messageRes)
        )
    }

    private fun showMessageDialog(title: String?, message: String) {
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        MessageDialogFragment.newInstance(title = title, message = message)
            .show(childFragmentManager, null)
    }

    // No-op in this build.
    protected fun decrementIdlingResource(resource: CountingIdlingResource) {
    }

    // No-op in this build.
    protected fun ifDebug(block: () -> Unit) {
    }
}
