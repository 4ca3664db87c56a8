package com.netflix.mediaclient.util.network

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent

/**
 * The device's id as the websocket's nfvdid cookie carries it (missing from the first commit): the
 * id the device-auth agent holds, or null before one is known.
 */
object NfvdidProvider {
    @JvmStatic
    fun getNfvdid(): String? =
        NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry?.getAgent(DeviceAuthAgent::class.java)?.deviceId
}
