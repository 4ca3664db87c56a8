/*
 * Records app terminations from low-memory callbacks and uncaught exceptions as GameTermination
 * events, serialised to JSON and saved through TerminationEventStore. The constructor registers
 * the instance for component callbacks and app-state changes. Foreground and background events
 * toggle isAttached, which saveException copies into each event, so every record notes whether the
 * app was in the foreground.
 */
package com.netflix.mediaclient.service.logging.error

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.GameTermination
import com.netflix.cl.model.game.TerminationType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.TerminationEventStore
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.Timestamps
import com.netflix.mediaclient.util.crash.CrashReason

class ThreadExceptionHandler(
    private val context: Context,
    listener: AppStateMonitor,
) : ComponentCallbacks, AppStateMonitor.Listener, UncaughtExceptionListener {
    /**
     * Starts false, so a termination before the first onForeground is recorded as not attached.
     */
    private var isAttached = false

    init {
        context.registerComponentCallbacks(this)
        listener.addListener(this)
    }

    /**
     * Left empty; of the component callbacks only low memory is recorded.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
        val lowMemoryException = LowMemoryException()
        Log.d(tag, "Saving LowMemoryException...")
        saveException(lowMemoryException, CrashReason.lowMemory)
    }

    override fun onUncaughtException(thread: Thread, e: Throwable, handler: Thread.UncaughtExceptionHandler) {
        Log.d(tag, "Saving uncaughtException...")
        saveException(e, CrashReason.unhandledException)
        // Runs after saving, so the record is written before the passed handler takes over the
        // exception.
        handler.uncaughtException(thread, e)
    }

    override fun onForeground(listener: AppStateMonitor?) {
        isAttached = true
    }

    override fun onBackground(listener: AppStateMonitor?) {
        isAttached = false
    }

    private fun saveException(e: Throwable, reason: CrashReason) {
        Log.d(tag, "Saving uncaughtException...")
        // CrashReason.lowMemory maps to oom; any other reason, here unhandledException, maps to
        // crash.
        val error =
            if (reason == CrashReason.lowMemory) TerminationType.oom else TerminationType.crash
        val gameTermination = GameTermination(
            Timestamps.now(),
            error,
            isAttached,
            null,
            ErrorDetails(e.message, reason.name, isAttached, Log.getStackTraceString(e), null),
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        // A failed save is logged and swallowed; otherwise it would throw out of
        // onUncaughtException before the exception reaches the handler.
        try {
            TerminationEventStore.save(context, GsonProvider.get().toJson(gameTermination))
        } catch (t: Throwable) {
            Log.e(tag, "Failed to save to preferences!", t)
        }
    }

    companion object {
        private const val tag = "threadException"
    }
}
