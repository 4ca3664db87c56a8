package com.netflix.mediaclient.service.deviceauth.crypto

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.CryptoKeyProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.error.reporting.ErrorCategory
import javax.crypto.Mac

/**
 * The device's crypto that the device-auth and MSL agents share (missing from the first commit):
 * it reports DRM and crypto failures to the client log, and signs with the device's key (the HMAC
 * the websocket's auth message carries).
 */
class DeviceAuthCrypto(
    private val context: Context,
    private val keyProvider: CryptoKeyProvider,
) : DrmErrorReporter {
    override fun reportError(category: ErrorCategory, statusCode: StatusCode, error: Throwable?) {
        Log.e(TAG, "$category error $statusCode: ${error?.message}")
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                null,
                ErrorDetails(statusCode.name, statusCode.getValue().toString(), false, Log.getStackTraceString(error), null),
                null,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /** The HMAC-SHA256 of data under the device's key. */
    fun computeHmac(data: ByteArray): ByteArray {
        val mac = Mac.getInstance(CryptoKeyProvider.ALGORITHM)
        mac.init(keyProvider.hmacKey())
        return mac.doFinal(data)
    }

    private companion object {
        const val TAG = "nf_deviceAuthCrypto"
    }
}
