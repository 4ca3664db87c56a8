package com.netflix.games.internal

import android.annotation.SuppressLint
import android.os.SystemClock
import com.netflix.mediaclient.util.ProcessClock
import com.netflix.mediaclient.util.ProcessNames

/**
 * The lint check is suppressed because this class reads the system clocks directly.
 */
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
        return ProcessClock.uptime()
    }

    /**
     * The process name is derived from the current process uptime.
     */
    override fun processName(): String {
        return ProcessNames.of(ProcessClock.uptime())
    }
}
