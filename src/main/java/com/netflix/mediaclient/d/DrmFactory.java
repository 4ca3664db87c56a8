package com.netflix.mediaclient.d;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.d.c.Drm;

import java.util.UUID;

/**
 * Both methods always build a MediaDrmApi28, whatever the device API level is. Only createDrm is
 * synchronized.
 */
public final class DrmFactory {
    public static synchronized Drm createDrm(UUID uuid) throws UnsupportedSchemeException {
        return new MediaDrmApi28(uuid);
    }

    public static MediaDrmWrapper createWrapper(UUID uuid) throws UnsupportedSchemeException {
        return new MediaDrmApi28(uuid);
    }
}
