package com.netflix.mediaclient.service.deviceauth.client

import com.netflix.msl.MslException

/**
 * The MSL client's calls the device's authentication makes through the MSL agent (missing from the
 * first commit).
 */
interface DeviceAuthClient {
    @Throws(MslException::class)
    fun submit(first: String, second: String)

    fun verify(first: String, second: String): Boolean

    fun processPayload(data: ByteArray): ByteArray?

    fun isKnown(id: String?): Boolean
}
