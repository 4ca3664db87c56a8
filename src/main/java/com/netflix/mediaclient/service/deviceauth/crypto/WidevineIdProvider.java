/*
 * Reads the Widevine DRM identifiers used for device authentication. getMetric() first confirms
 * the platform supports the Widevine scheme, then opens a Drm through DrmFactory and optionally
 * forces security level L3. It reads the system id and the device unique id into public fields,
 * releases the Drm, and then validates both values. Callers construct the object with the
 * requested security level, call getMetric(), and only afterwards read CompositeMetrics and
 * getMetric.
 */
package com.netflix.mediaclient.service.deviceauth.crypto;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.netflix.games.internal.TimeProvider;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.d.DrmFactory;
import com.netflix.mediaclient.d.c.Drm;
import com.netflix.mediaclient.service.deviceauth.DrmInfo;
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException;
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException;
import com.netflix.mediaclient.util.MediaDrmUtils;
import com.netflix.mediaclient.util.CpuMetrics;

public final class WidevineIdProvider {
    private static String TAG = "nf_esn_widevineSupport";
    /**
     * Device unique id bytes, set by getMetric(); null before that call.
     */
    public byte[] getMetric;
    /**
     * Requested security level; only WIDEVINE_L3 changes behaviour, by forcing L3 on the Drm.
     */
    public DrmInfo.SecurityLevel putMetric_3;

    /**
     * Widevine system id string, set by getMetric().
     */
    public String CompositeMetrics;

    public WidevineIdProvider(DrmInfo.SecurityLevel securityLevel) {
        putMetric_3 = securityLevel;
    }

    /**
     * Wraps any Throwable from the property read, checked or not, in IllegalStateException, and
     * logs how many milliseconds the read took.
     */
    private static byte[] retrieveDeviceId(Drm drm) throws IllegalStateException {
        try {
            long startTime = TimeProvider.elapsedMillis();
            byte[] DrmDeviceId = drm.getPropertyByteArray("deviceUniqueId");
            String TAG2 = TAG;
            Object[] objArr = new Object[1];
            objArr[0] = Long.valueOf(TimeProvider.elapsedMillis() - startTime);
            Log.getMetric(TAG2, "MediaDrm deviceId:took: %s ms ", objArr);
            return DrmDeviceId;
        } catch (Throwable error) {
            Throwable th = error;
            throw new IllegalStateException(th);
        }
    }
    /**
     * Same pattern as retrieveDeviceId, but it also logs the system id alongside the elapsed time.
     */
    private static String retrieveSystemId(Drm drm) throws IllegalStateException {
        try {
            long systemIdRetrievalStartTime = TimeProvider.elapsedMillis();
            String DrmSystemId = drm.getPropertyString("systemId");
            String TAG2 = TAG;
            Object[] objArr = new Object[2];
            objArr[0] = DrmSystemId;
            objArr[1] = Long.valueOf(TimeProvider.elapsedMillis() - systemIdRetrievalStartTime);
            Log.getMetric(TAG2, "MediaDrm systemId: %s, took: %s ms ", objArr);
            return DrmSystemId;
        } catch (Throwable error) {
            Throwable th = error;
            throw new IllegalStateException(th);
        }
    }
    public final void getMetric() throws UnsupportedSchemeException, IllegalStateException, WidevineNotSupportedException, WidevinePluginBadStateException {
        boolean z;
        try {
            // An exception from the support check is reported as not supported rather than
            // propagated.
            z = MediaDrm.isCryptoSchemeSupported(Drm.WIDEVINE_UUID);
        } catch (Exception e) {
            throw new WidevineNotSupportedException("error checking MediaDrm.isCryptoSchemeSupported ");
        }
        if (!z) {
            throw new WidevineNotSupportedException("not supported");
        }

        // t1 spans creation, both reads and the release, which are logged as one duration.
        long t1 = TimeProvider.elapsedMillis();
        Drm drm = DrmFactory.createDrm(MediaDrmUtils.DRM_SCHEME_UUID);
        // Forced before any property read, so both ids are read at L3.
        if (putMetric_3 == DrmInfo.SecurityLevel.WIDEVINE_L3) {
            MediaDrmUtils.forceL3SecurityLevel(drm);
        }
        CompositeMetrics = retrieveSystemId(drm);
        getMetric = retrieveDeviceId(drm);
        // The ids are plain values already copied into fields, so they remain usable after the
        // release.
        drm.release();
        String TAG2 = TAG;
        long t2 = TimeProvider.elapsedMillis();
        Log.getMetric(TAG2, "retrieveDrmIds, took: %s ms", Long.valueOf(t2 - t1));
        // Validation runs after the release, with both fields already assigned. A system id
        // rejected by CpuMetrics.getMetric, a zero-length device id, or the SYSTEMID_GET_FAILURE
        // marker string each raise WidevinePluginBadStateException.
        if (CpuMetrics.getMetric(CompositeMetrics)) {
            throw new WidevinePluginBadStateException("verifyDrmPluginState:: mDrmSystemId null");
        } else if (getMetric.length <= 0) {
            throw new WidevinePluginBadStateException("verifyDrmPluginState:: mDrmDeviceId.length <= 0");
        } else if ("SYSTEMID_GET_FAILURE".equals(CompositeMetrics)) {
            throw new WidevinePluginBadStateException("isPluginInBadState:: SYSTEM_ID_FAILURE_TO_RETRIEVE.");
        }

    }

}
