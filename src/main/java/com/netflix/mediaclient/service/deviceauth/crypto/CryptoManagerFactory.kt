package com.netflix.mediaclient.service.deviceauth.crypto

import android.content.Context
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.d.DrmFactory
import com.netflix.mediaclient.d.c.Drm
import com.netflix.mediaclient.service.deviceauth.DeviceAuth
import com.netflix.mediaclient.service.error.reporting.ErrorCategory

/**
 * Sets up the MSL crypto on the device's Widevine DRM (missing from the first commit): a session
 * opens on the scheme, then the callback hears that the DRM is ready, or the error. The MSL
 * stand-in carries no message security, so nothing more is derived from the session.
 */
object CryptoManagerFactory {
    @JvmStatic
    @Throws(UnsupportedSchemeException::class)
    fun create(
        context: Context,
        reporter: DrmErrorReporter,
        deviceAuth: DeviceAuth,
        drmContext: Context,
        callback: DrmManager.Callback,
    ) {
        val drm = DrmFactory.createDrm(Drm.WIDEVINE_UUID)
        try {
            drm.closeSession(drm.openSession())
        } catch (e: MediaDrm.MediaDrmStateException) {
            reporter.reportError(ErrorCategory.msl, StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION, e)
            callback.onError(CommonStatus.MEDIADRM_STATE_ERROR)
            return
        } catch (e: Exception) {
            reporter.reportError(ErrorCategory.msl, StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR, e)
            callback.onError(CommonStatus.WIDEVINE_IDS_LOAD_FAILED)
            return
        } finally {
            drm.release()
        }
        callback.onReady()
    }
}
