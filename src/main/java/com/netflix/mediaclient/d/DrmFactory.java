package com.netflix.mediaclient.d;

import android.media.UnsupportedSchemeException;
import android.os.Build;

import com.netflix.mediaclient.d.c.Drm;

import java.util.UUID;

/**
 * Both methods build a MediaDrmApi28 from API 28, and a MediaDrmApi23 below it. Only createDrm is
 * synchronized.
 */
public final class DrmFactory {
    public static synchronized Drm createDrm(UUID uuid) throws UnsupportedSchemeException {
        if (Build.VERSION.SDK_INT < 28) {
            return new MediaDrmApi23(uuid);
        }
        return new MediaDrmApi28(uuid);
    }

    public static MediaDrmWrapper createWrapper(UUID uuid) throws UnsupportedSchemeException {
        if (Build.VERSION.SDK_INT < 28) {
            return new MediaDrmApi23(uuid);
        }
        return new MediaDrmApi28(uuid);
    }
}
