package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent

/**
 * The configuration the MSL client is built from (missing from the first commit): its endpoints,
 * as MslConfigProvider gives them for the device's server stack.
 */
class MslConfig(private val deviceAuthAgent: DeviceAuthAgent?) : com.netflix.msl.client.a.toString {
    override fun CompositeMetrics(): com.netflix.msl.client.a.CompositeMetrics =
        MslConfigProvider(requireNotNull(deviceAuthAgent) { "No device-auth agent for the MSL client" }.getContext())
}

/**
 * What the MSL agent counts of the requests it hands on (missing from the first commit).
 */
class MslServiceConfig {
    @Volatile
    var requestCount: Int = 0
        private set

    fun notifyRequest() {
        requestCount++
    }
}
