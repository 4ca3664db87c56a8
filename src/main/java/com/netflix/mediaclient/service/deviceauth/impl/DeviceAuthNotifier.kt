package com.netflix.mediaclient.service.deviceauth.impl

import android.content.Context
import com.netflix.mediaclient.Log

/**
 * Tells the app that the device's MSL identity is ready (missing from the first commit): the MSL
 * agent calls it once its client exists; listeners that register later hear it at once.
 */
class DeviceAuthNotifier {
    fun interface Listener {
        fun onMslReady(context: Context)
    }

    private val listeners = mutableListOf<Listener>()
    private var readyContext: Context? = null

    @Synchronized
    fun addListener(listener: Listener) {
        listeners.add(listener)
        readyContext?.let { listener.onMslReady(it) }
    }

    @Synchronized
    fun notifyMslReady(context: Context) {
        Log.d("nf_deviceAuthNotifier", "MSL is ready")
        readyContext = context
        listeners.forEach { it.onMslReady(context) }
    }

    companion object {
        @JvmField
        val DEFAULT = DeviceAuthNotifier()
    }
}
