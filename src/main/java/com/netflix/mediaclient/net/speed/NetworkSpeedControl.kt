/*
 * Stores a debug network-speed choice as an integer preference under one key and later turns it
 * back into a bits-per-second value handed to set.getMetric; saveNetworkSpeed writes the id that
 * applyNetworkSpeed reads.
 */
package com.netflix.mediaclient.net.speed

import android.content.Context
import com.netflix.android.volley.b.set
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils

object NetworkSpeedControl {

    @JvmStatic
    fun applyNetworkSpeed(context: Context) {
        // With no saved value, the NoLimit id is used.
        val savedSpeedId = PreferenceUtils.getIntPref(context, "debug_network_speed_key", NetworkSpeed.NoLimit.id)
        val speedInBitsPerSecond = NetworkSpeed.fromId(NetworkSpeed.fromId(savedSpeedId).id).bitsPerSecond
        Log.d("nf_networkSpeedControl", "selected speedInBitsPerSecond = $speedInBitsPerSecond")
        set.getMetric(speedInBitsPerSecond)
    }

    @JvmStatic
    fun saveNetworkSpeed(context: Context, speedId: Int) {
        PreferenceUtils.putIntPref(context, "debug_network_speed_key", speedId)
        PreferenceUtils.commitPrefs(context)
    }
}
