package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.mediaclient.service.deviceauth.DeviceAuthEnvironment
import com.netflix.mediaclient.util.EnvironmentUtils

class MslConfigProvider(private val context: Context) : com.netflix.msl.client.a.CompositeMetrics {
    /**
     * The endpoints depend only on whether the device auth environment is TEST.
     */
    override fun CompositeMetrics() =
        com.netflix.msl.client.a.putMetric(
            MslEndpoints.create(EnvironmentUtils.getDeviceAuthEnvironment(context) == DeviceAuthEnvironment.TEST)
        )

    override fun set() = 1_000

    companion object
}
