package com.netflix.mediaclient.service.deviceauth.esn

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
}

/** The ESN as the device-auth agent names it. */
typealias Esn = EsnProvider
