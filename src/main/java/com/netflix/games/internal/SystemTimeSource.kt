/*
 * Backs TimeSource with the JVM and Android clocks. Each method reads its clock afresh, and the
 * class keeps no state.
 */
package com.netflix.games.internal

import android.annotation.SuppressLint
import android.app.Application
import android.os.Process
import android.os.SystemClock

@SuppressLint("ProblematicSystemTimeUsage")
internal class SystemTimeSource : TimeSource {
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun nanoTime(): Long {
        return System.nanoTime()
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun processUptime(): Long {
        // Gives milliseconds since the process started, measured on the boot-relative clock. For
        // example, elapsedRealtime 50000 minus a start of 48000 gives 2000.
        return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
    }

    override fun processName(): String {
        return Application.getProcessName()
    }

    companion object {
        /** The wall clock's time, for the callers that read it without a TimeSource (AchievementUtil). */
        fun nowMillis(): Long = SystemTimeSource().currentTimeMillis()
    }
}
