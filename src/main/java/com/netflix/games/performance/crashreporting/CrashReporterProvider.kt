package com.netflix.games.performance.crashreporting

import com.netflix.mediaclient.Log
import java.io.File

/**
 * The crash reporter the SDK's agents report to (missing from the first commit). Crash reporting
 * sets it once it is up; until then calls are only logged, as NoOpReporter does, and there is no
 * config to read.
 */
object CrashReporterProvider {
    private const val TAG = "nf_crash_reporter"

    @JvmStatic
    @Volatile
    @get:JvmName("getCurrentCrashReporter")
    var crashReporter: CrashReporter? = null

    private val logOnly = object : CrashReporter {
        override fun addAttachment(file: File) {
            Log.d(TAG, "addAttachment ${file.name}")
        }

        override fun addAttribute(key: String, value: String) {
            Log.d(TAG, "addAttribute $key")
        }

        override fun leaveBreadcrumb(breadcrumb: String) {
            Log.d(TAG, "leaveBreadcrumb $breadcrumb")
        }

        override fun logHandledException(e: Throwable) {
            Log.d(TAG, "logHandledException $e")
        }

        override fun removeAllAttachments() {
            Log.d(TAG, "removeAllAttachments")
        }

        override val crashReporterConfig: CrashReporterConfig
            get() = throw IllegalStateException("Crash reporting is not set up")

        override fun forceCrash() {
            Log.d(TAG, "forceCrash")
        }

        override fun getSymbolicationId(): String = ""

        override fun registerConfigChangeListener(listener: ConfigChangeListener) {
            Log.d(TAG, "registerConfigChangeListener")
        }
    }

    @JvmStatic
    fun getCrashReporter(): CrashReporter = crashReporter ?: logOnly
}
