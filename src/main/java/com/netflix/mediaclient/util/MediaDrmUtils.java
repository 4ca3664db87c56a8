/*
 * Gathers DRM helpers: a fixed security level, a call that forces a DRM session to L3, a
 * comparison of a provider's primary and secondary ESNs, and storage of an ESN in preferences.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.d.c.Drm;
import com.netflix.mediaclient.service.deviceauth.DrmInfo;
import com.netflix.mediaclient.service.deviceauth.EsnMigrationStatus;
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import java.util.UUID;

public final class MediaDrmUtils {
    public static final UUID DRM_SCHEME_UUID = Drm.WIDEVINE_UUID;
    private static String TAG = "nf_MediaDrmUtils";

    public static synchronized DrmInfo.SecurityLevel getSecurityLevel() {
        // Always reports L3; no device query is made.
        return DrmInfo.SecurityLevel.WIDEVINE_L3;
    }

    public static void forceL3SecurityLevel(Drm mediaDrm) {
        if (mediaDrm == null) {
            throw new IllegalStateException("MediaDrm is null");
        }
        Log.debug(TAG, "Forcing L3 security level...");
        // Sets the session's securityLevel property string; a null session raises
        // IllegalStateException before anything is logged.
        mediaDrm.setPropertyString("securityLevel", "L3");
    }

    public static EsnMigrationStatus getEsnMigrationStatus(EsnProvider esn) {
        // A null provider, or a primary ESN that is null or equal to the secondary, yields
        // NO_ESN_MIGRATION_L3; only a non-null primary that differs from the secondary gives
        // ESN_MIGRATION_L3_2_L3.
        if (esn == null) {
            return EsnMigrationStatus.NO_ESN_MIGRATION_L3;
        }
        String primaryEsn = esn.getPrimaryEsn();
        String esnWidevineOfL1 = esn.getSecondaryEsn();
        if (primaryEsn != null && !primaryEsn.equals(esnWidevineOfL1)) {
            return EsnMigrationStatus.ESN_MIGRATION_L3_2_L3;
        }
        return EsnMigrationStatus.NO_ESN_MIGRATION_L3;
    }

    public static void storeEsn(Context context, String oldEsn) {
        // Written under the preference key nf_drm_esn.
        PreferenceUtils.putStringPref(context, "nf_drm_esn", oldEsn);
    }
}
