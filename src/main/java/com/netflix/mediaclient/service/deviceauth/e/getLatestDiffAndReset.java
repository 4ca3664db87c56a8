package com.netflix.mediaclient.service.deviceauth.e;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException;
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException;
import com.netflix.mediaclient.util.CpuFrequencyMetrics;
import com.netflix.mediaclient.util.CpuMetrics;

/**
 * Checks Widevine support, reads the DRM system id and device id, then rejects values that mark
 * the plugin as unusable.
 */
public final class getLatestDiffAndReset {
    private static String TAG = "nf_esn_widevineSupport";
    public byte[] getMetric;
    public equals putMetric_3;

    public String CompositeMetrics;

    public getLatestDiffAndReset(equals securityLevel) {
        putMetric_3 = securityLevel;
    }

    /**
     * Any failure, including runtime errors, is rethrown as IllegalStateException wrapping the
     * cause.
     */
    private static byte[] retrieveDeviceId(com.netflix.mediaclient.d.c.putMetric drm) throws IllegalStateException {
        try {
            long startTime = com.netflix.games.internal.set.putMetric.diff();
            byte[] DrmDeviceId = drm.set("deviceUniqueId");
            String TAG2 = TAG;
            Object[] objArr = new Object[1];
            objArr[0] = Long.valueOf(com.netflix.games.internal.set.putMetric.diff() - startTime);
            Log.getMetric(TAG2, "MediaDrm deviceId:took: %s ms ", objArr);
            return DrmDeviceId;
        } catch (Throwable error) {
            Throwable th = error;
            throw new IllegalStateException(th);
        }
    }
    private static String retrieveSystemId(com.netflix.mediaclient.d.c.putMetric drm) throws IllegalStateException {
        try {
            long systemIdRetrievalStartTime = com.netflix.games.internal.set.putMetric.diff();
            String DrmSystemId = drm.getMetric("systemId");
            String TAG2 = TAG;
            Object[] objArr = new Object[2];
            objArr[0] = DrmSystemId;
            objArr[1] = Long.valueOf(com.netflix.games.internal.set.putMetric.diff() - systemIdRetrievalStartTime);
            Log.getMetric(TAG2, "MediaDrm systemId: %s, took: %s ms ", objArr);
            return DrmSystemId;
        } catch (Throwable error) {
            Throwable th = error;
            throw new IllegalStateException(th);
        }
    }
    public final void getMetric() throws UnsupportedSchemeException, IllegalStateException, WidevineNotSupportedException, WidevinePluginBadStateException {
        boolean z;
        // An exception from the support check is reported as unsupported rather than propagated.
        try {
            z = MediaDrm.isCryptoSchemeSupported(com.netflix.mediaclient.d.c.putMetric.set);
        } catch (Exception e) {
            throw new WidevineNotSupportedException("error checking MediaDrm.isCryptoSchemeSupported ");
        }
        if (!z) {
            throw new WidevineNotSupportedException("not supported");
        }

        long t1 = com.netflix.games.internal.set.putMetric.diff();
        com.netflix.mediaclient.d.c.putMetric drm = com.netflix.mediaclient.d.diff.putMetric(CpuFrequencyMetrics.getMetric);
        // Extra setup happens only for the WIDEVINE_L3 level.
        if (putMetric_3 == equals.WIDEVINE_L3) {
            CpuFrequencyMetrics.putMetric(drm);
        }
        // Both fields are assigned before validation, so they keep the read values even when a
        // bad-state exception follows.
        CompositeMetrics = retrieveSystemId(drm);
        getMetric = retrieveDeviceId(drm);
        drm.putMetric();
        String TAG2 = TAG;
        long t2 = com.netflix.games.internal.set.putMetric.diff();
        Log.getMetric(TAG2, "retrieveDrmIds, took: %s ms", Long.valueOf(t2 - t1));
        // Checked in order: the system id via CpuMetrics, an empty device id, then a system id
        // equal to the literal failure marker.
        if (CpuMetrics.getMetric(CompositeMetrics)) {
            throw new WidevinePluginBadStateException("verifyDrmPluginState:: mDrmSystemId null");
        } else if (getMetric.length <= 0) {
            throw new WidevinePluginBadStateException("verifyDrmPluginState:: mDrmDeviceId.length <= 0");
        } else if ("SYSTEMID_GET_FAILURE".equals(CompositeMetrics)) {
            throw new WidevinePluginBadStateException("isPluginInBadState:: SYSTEM_ID_FAILURE_TO_RETRIEVE.");
        }

    }

}
