package com.dorrovel.common.usecase

import android.app.Activity
import android.content.Intent

import androidx.core.content.FileProvider

import com.dorrovel.R
import com.dorrovel.common.dagger.FileDebugLog

import java.io.File

import javax.inject.Inject

class ShareUseCase @Inject constructor(
    private val activity: Activity,
    @FileDebugLog private val logFile: File
) {

    /**
     * Hands the log file to a share chooser. The authority must match the manifest FileProvider,
     * whose paths must cover the logs folder.
     */
    fun shareLogFile() {
        val uri = FileProvider.getUriForFile(activity, "com.dorrovel.fileprovider", logFile)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Shares the formatted distance of a finished workout as plain text.
     */
    fun shareWorkoutResult(distance: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_workout_result_template, distance))
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
