/*
 * Debug screen whose three buttons run the progress simulation, share the log file and flip the
 * boolean debug-access preference. The use cases and that preference are field-injected, and
 * onCreate then wires them to the buttons.
 */
package com.dorrovel.feature.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.dorrovel.R
import com.dorrovel.common.base.BaseActivity
import com.dorrovel.common.dagger.PreferenceDebugAccessAllowed
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.usecase.ShareUseCase
import com.dorrovel.feature.debug.usecase.SimulateProgressUseCase
import javax.inject.Inject

class DebugActivity : BaseActivity() {

    @PreferenceDebugAccessAllowed @Inject
    lateinit var preferenceDebugAccessAllowed: Preference<Boolean>

    @Inject lateinit var simulateProgressUseCase: SimulateProgressUseCase
    @Inject lateinit var shareUseCase: ShareUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_activity)

        findViewById<Button>(R.id.buttonSimulateProgress).setOnClickListener {
            // The use case returns the Disposable of its running chain, which is handed to
            // disposeOnDestroy rather than dropped.
            disposeOnDestroy(simulateProgressUseCase())
        }

        findViewById<Button>(R.id.buttonShareLogFile).setOnClickListener {
            shareUseCase.shareLogFile()
        }

        findViewById<Button>(R.id.buttonSwitchAccessPreference).setOnClickListener {
            // Reads the current value and stores its negation, so each tap toggles it.
            preferenceDebugAccessAllowed.set(!preferenceDebugAccessAllowed.get())
        }
    }

    companion object {
        @JvmStatic fun newIntent(context: Context): Intent {
            return Intent(context, DebugActivity::class.java)
        }
    }
}
