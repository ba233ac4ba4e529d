/*
 * Turns file logging through Timber on and off to follow a preference. Once init subscribes, each
 * true value plants a TimberFileTree writing to the injected log file, and each false value
 * uproots the last tree planted. The same file is exposed for other code, such as the support
 * email attachment, to read.
 */
package com.dorrovel.common.usecase

import com.dorrovel.common.dagger.FileDebugLog
import com.dorrovel.common.dagger.PreferenceLoggingAllowed
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateUtil
import com.dorrovel.common.util.TimberFileTree

import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class LoggingUseCase @Inject constructor(
    @PreferenceLoggingAllowed private val preferenceLoggingAllowed: Preference<Boolean>,
    private val dateUtil: DateUtil,
    @FileDebugLog private val logFile: File
) {

    private var fileTree: TimberFileTree? = null
    /**
     * Assigned only in init, so it must not be read before init has run.
     */
    private lateinit var preferenceDisposable: Disposable

    fun getLogFile() = logFile

    fun init() {
        preferenceDisposable = preferenceLoggingAllowed.observable.subscribe { isAllowed ->
            if (isAllowed) {
                val fileTree = TimberFileTree(logFile, dateUtil)
                Timber.plant(fileTree)
                this.fileTree = fileTree
            } else {
                fileTree?.let { Timber.uproot(it) }
            }
        }
    }
}
