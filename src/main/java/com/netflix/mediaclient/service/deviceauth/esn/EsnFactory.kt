package com.netflix.mediaclient.service.deviceauth.esn

import android.content.Context
import com.netflix.games.device.DeviceInfoProvider
import com.netflix.mediaclient.esn.EsnConstants
import com.netflix.mediaclient.service.deviceauth.crypto.WidevineIdProvider
import com.netflix.mediaclient.util.PreferenceUtils
import java.security.MessageDigest

/**
 * Builds the device's ESN (missing from the first commit): the SDK's prefix and model id, the
 * device's model and a digest of its Widevine device id. The ESN saved for migration
 * ("nf_drm_esn") is the one it had before.
 */
class EsnFactory(
    private val context: Context,
    private val deviceInfo: DeviceInfoProvider.DeviceInfo,
    private val widevineIds: WidevineIdProvider,
) {
    fun create(): Esn {
        val deviceId = widevineIds.getMetric ?: throw IllegalStateException("Widevine ids are not loaded")
        val digest = MessageDigest.getInstance("SHA-256").digest(deviceId)
            .joinToString("") { "%02X".format(it) }.take(32)
        val model = deviceInfo.model.uppercase().filter { it.isLetterOrDigit() }
        val esnId = EsnConstants.getPrefix() + EsnConstants.getModelId() + EsnConstants.getSeparator() +
            model + EsnConstants.getDelimiter() + digest
        val previous = PreferenceUtils.getStringPref(context, "nf_drm_esn", null)
        return object : Esn {
            override fun getEsnId(): String = esnId

            override fun getSecondaryEsn(): String? = previous ?: esnId

            override fun toString(): String = esnId
        }
    }
}
