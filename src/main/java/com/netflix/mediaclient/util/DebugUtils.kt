package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.ApplicationInfo
import com.netflix.mediaclient.Log

object DebugUtils {
    /**
     * This SDK is a release build: its debug-only paths stay off.
     */
    private const val DEBUG_BUILD = false

    @JvmStatic
    fun isDebugBuild(): Boolean = DEBUG_BUILD

    @JvmStatic
    fun isDebug(): Boolean = DEBUG_BUILD

    /** Whether debug output is on, as depp's debug label asks it ([DebugFlags]). */
    @JvmStatic
    fun isEnabled(): Boolean = DEBUG_BUILD

    /**
     * Whether the host app is debuggable, as its manifest says.
     */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun disableLogging() {
        Log.disable()
    }
}
