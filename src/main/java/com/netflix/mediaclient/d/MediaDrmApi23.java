/*
 * Adds only the DrmApi23 type on top of MediaDrmApi22. DrmFactory builds this class directly
 * whenever the device runs below API 28.
 */
package com.netflix.mediaclient.d;

import android.annotation.TargetApi;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.d.c.DrmApi23;

import java.util.UUID;

@TargetApi(23)
public class MediaDrmApi23 extends MediaDrmApi22 implements DrmApi23 {
    public MediaDrmApi23(UUID scheme) throws UnsupportedSchemeException {
        super(scheme);
    }
}
