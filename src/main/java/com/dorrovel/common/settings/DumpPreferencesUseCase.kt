/*
 * Writes every current preference entry to a new temporary file in the logs folder, one name:value
 * line each, and returns that file.
 */
package com.dorrovel.common.settings

import android.content.SharedPreferences
import com.dorrovel.common.dagger.FileLogsFolder
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DumpPreferencesUseCase @Inject constructor(private val sharedPreferences: SharedPreferences,
                                                 @FileLogsFolder private val logsFolder: File) {
    @Throws(IOException::class)
    fun dump(): File {
        // A null suffix makes createTempFile use .tmp; deleteOnExit removes the file when the JVM
        // exits normally.
        val dumpedFile = File.createTempFile("prefs", null, logsFolder)
        dumpedFile.deleteOnExit()
        val writer = PrintWriter(FileWriter(dumpedFile))

        sharedPreferences.all.forEach { (prefName: String, prefValue: Any?) ->
            writer.write(prefName)
            writer.write(":")
            // A null value prints as null.
            writer.write(prefValue.toString())
            writer.write("\n")
        }

        writer.flush()
        writer.close()

        return dumpedFile
    }
}
