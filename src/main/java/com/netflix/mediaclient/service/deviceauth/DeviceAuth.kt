package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.service.deviceauth.esn.Esn

/**
 * The device's identity as the device-auth agent keeps it (missing from the first commit).
 */
interface DeviceAuth {
    val isEsnMigrationNeeded: Boolean

    val esn: Esn

    val deviceId: String?

    fun getVerificationMode(): VerificationMode

    /** A device id the server sent in an MSL response header. */
    fun onDeviceIdReceived(arg: String)

    /** An SSO token the server sent in an MSL response header. */
    fun onSsoTokenReceived(ssoToken: String)
}
