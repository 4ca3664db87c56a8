package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.android.app.AppVisibilityTracker
import com.netflix.mediaclient.service.logging.error.ThreadExceptionHandler
import com.netflix.mediaclient.util.PreferenceUtils
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The crash recorder as the logging agent installs it: an uncaught exception is kept as a crash
 * termination before the handler that was in place gets it, and the next start reports it once.
 */
@RunWith(RobolectricTestRunner::class)
class CrashRecorderTest {
    @Test
    fun anUncaughtExceptionIsKeptForTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var delegated: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> delegated = e }
        try {
            CrashReporter.installUncaughtHandler(false, ThreadExceptionHandler(context, AppVisibilityTracker()))
            val crash = IllegalStateException("boom")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

            assertSame(crash, delegated)
            val saved = PreferenceUtils.getString(context, "NF_CrashReport", null)!!
            assertTrue(saved, saved.contains("boom") && saved.contains("unhandledException") && saved.contains("crash"))

            CrashReporter.reportLastCrash(context)
            assertNull(PreferenceUtils.getString(context, "NF_CrashReport", null))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
