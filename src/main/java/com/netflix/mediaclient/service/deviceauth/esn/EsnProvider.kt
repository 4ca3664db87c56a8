package com.netflix.mediaclient.service.deviceauth.esn

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent

/**
 * The device's ESN (missing from the first commit): the id the device-auth agent builds at its
 * start, with the ESN it had before, when the DRM changed since, for the migration check.
 */
interface EsnProvider {
    fun getEsnId(): String

    /** The ESN the device goes by now. */
    fun getPrimaryEsn(): String? = getEsnId()

    /** The ESN stored before, or null. */
    fun getSecondaryEsn(): String?

    companion object {
        /** The device's ESN, as the platform's device-auth agent built it; null before it has. */
        @JvmStatic
        fun getDeviceEsn(): String? = runCatching {
            NetflixPlatformProvider.netflixPlatformProperty?.agentRegistry
                ?.getAgent(DeviceAuthAgent::class.java)?.esn?.getEsnId()
        }.getOrNull()
    }
}

/** The ESN as the device-auth agent names it. */
typealias Esn = EsnProvider
