/*
 * Appends Timber log output to a file. Construction synchronously writes a session header with a
 * timestamp and can throw IOException. Each log call then queues a write on one background thread,
 * which reopens the file in append mode and writes a timestamp, the tag, the message and any stack
 * trace.
 */
package com.dorrovel.common.util

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class TimberFileTree @Throws(IOException::class) constructor(
    private val logFile: File,
    private val dateUtil: DateUtil
) : Timber.DebugTree() {

    /**
     * A single thread writes the entries one at a time, in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        PrintWriter(FileWriter(logFile, true)).use { out ->
            out.apply {
                println()
                println()
                println("------- NEW SESSION ${dateUtil.formatDayMonth(System.currentTimeMillis(), DateFormat.FORMAT_TIME_DATE_FULL)} ------")
                flush()
            }
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        executor.submit(Runnable {
            PrintWriter(FileWriter(logFile, true)).use { out ->
                out.apply {
                    print(dateUtil.formatDayMonth(System.currentTimeMillis(), DateFormat.FORMAT_TIME_FULL))
                    print("\t")
                    // A null tag is printed as the text "null".
                    print(tag)
                    print("\t")
                    print(message)
                    println()
                    t?.printStackTrace(this)
                    flush()
                }
            }
        })
    }
}
