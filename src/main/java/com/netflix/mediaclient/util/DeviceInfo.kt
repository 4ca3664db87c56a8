package com.netflix.mediaclient.util

import android.os.Build

/**
 * What the request headers and the endpoint choice say of the device (missing from the first
 * commit).
 */
object DeviceInfo {
    @JvmStatic
    fun isDebuggable(): Boolean = DebugUtils.isDebugBuild()

    @JvmStatic
    fun getAndroidApiLevel(): String = Build.VERSION.SDK_INT.toString()

    /** The memory level the platform measured at its start, or null before. */
    @JvmStatic
    fun getMemoryLevel(): String? = DeviceMemory.memoryTag
}
