package com.netflix.mediaclient.util

/**
 * The device's memory as the platform measured it at its start (missing from the first commit):
 * the total in bytes and the memory level the request headers carry.
 */
object DeviceMemory {
    @JvmStatic
    var totalMemory: Long = 0

    @JvmStatic
    var memoryTag: String? = null
}
