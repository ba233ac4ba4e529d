/*
 * Opens outside apps on behalf of the user. It builds a support email with a zipped attachment of
 * dumped preferences and the debug log, and it opens the store page. The email flow first writes
 * the zip and gets a FileProvider Uri for it. It then finds every app that handles a mailto intent
 * and offers each one, through a chooser, a SEND_MULTIPLE intent aimed at that app.
 */
package com.dorrovel.common.usecase

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.crashlytics.android.Crashlytics
import com.dorrovel.R
import com.dorrovel.common.analytics.usecase.UserIdUseCase
import com.dorrovel.common.dagger.AppContext
import com.dorrovel.common.dagger.FileLogsFolder
import com.dorrovel.common.settings.DumpPreferencesUseCase

import java.io.File
import java.io.IOException

import javax.inject.Inject

class ExternalAppsUseCase @Inject constructor(
    @AppContext private val appContext: Context,
    private val dumpPreferencesUseCase: DumpPreferencesUseCase,
    private val userIdUseCase: UserIdUseCase,
    private val loggingUseCase: LoggingUseCase,
    @FileLogsFolder private val logsFolder: File,
    private val zipFileUseCase: ZipFileUseCase
) {

    @Throws(IOException::class)
    fun writeUs() {
        // The subject is the version, SDK level, brand and model on one line, then the user id on
        // the next.
        val preparedSubject = StringBuilder()

        preparedSubject.append("1.1.1")
        preparedSubject.append(", SDK ")
        preparedSubject.append(Build.VERSION.SDK_INT)
        preparedSubject.append(", ")

        if (Build.BRAND != null) {
            preparedSubject.append(Build.BRAND.capitalize()).append(' ')
        }

        if (Build.MODEL != null) {
            preparedSubject.append(Build.MODEL).append('\n')
        }

        preparedSubject.append(userIdUseCase.getUserId())

        val email = appContext.getString(R.string.support_email)
        val fullSubject = preparedSubject.toString()

        // Any IOException from zipping escapes here, before any intent is built or shown.
        val files = arrayListOf(prepareAttachments())

        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        // This intent is only used to ask which apps handle mailto. The intents actually sent are
        // the SEND_MULTIPLE ones below.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, preparedSubject.toString())

        val resInfo = appContext.packageManager.queryIntentActivities(emailIntent, 0)
        val intentList = ArrayList<LabeledIntent>(resInfo.size)
        for (info in resInfo) {
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, fullSubject)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)

            intentList.add(
                LabeledIntent(
                    intent,
                    info.activityInfo.packageName,
                    info.loadLabel(appContext.packageManager),
                    info.icon
                )
            )
        }

        // With no mail app installed, nothing is shown, though the zip has already been written.
        if (intentList.isEmpty()) {
            return
        }
        // convert intentList to array
        val extraIntents = intentList.toMutableList()
        // The last app's intent becomes the chooser's base and the rest go into
        // EXTRA_INITIAL_INTENTS, so each app appears once. With three apps, the third is the base
        // and the first two are extras.
        val chooserIntent = Intent.createChooser(
            extraIntents.removeAt(intentList.size - 1),
            appContext.getString(R.string.settings_contact_us_dialog_title)
        )
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toTypedArray())
        // Needed because the chooser is started from the application context, which has no
        // activity task.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        ContextCompat.startActivity(appContext, chooserIntent, null)
    }

    @Throws(IOException::class)
    private fun prepareAttachments(): Uri {
        // Any earlier archive is removed so the new zip starts empty.
        val zipFile = File(logsFolder, "dat")
        if (zipFile.exists()) {
            zipFile.delete()
        }
        // Files that do not exist are dropped. If neither exists, zip receives an empty list.
        val files = listOf(dumpPreferencesUseCase.dump(), loggingUseCase.getLogFile())
            .filter { it.exists() }
        zipFileUseCase.zip(files, zipFile, userIdUseCase.getUserId().reversed())
        // The authority string must match a provider declared in the manifest, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(appContext, "com.dorrovel.fileprovider", zipFile)
    }

    fun openAppInGooglePlay(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=" + context.packageName)
        // If no app can open market links, for example, the exception is reported to Crashlytics
        // instead of crashing.
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            Crashlytics.logException(e)
        }
    }
}
