package com.netflix.games.device

import android.content.Context
import android.os.Build

/**
 * The device's make and model (missing from the first commit; the device-auth agent builds the ESN
 * with them).
 */
object DeviceInfoProvider {
    data class DeviceInfo(val manufacturer: String, val model: String)

    @JvmStatic
    fun getDeviceInfo(context: Context): DeviceInfo = DeviceInfo(Build.MANUFACTURER ?: "", Build.MODEL ?: "")
}
