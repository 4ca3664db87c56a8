/*
 * Adds nothing to MediaDrmWrapper except the DrmApi22 type. Its constructor passes the scheme
 * straight through, so MediaDrmApi23 and MediaDrmApi28 inherit the same behaviour.
 */
package com.netflix.mediaclient.d;

import android.annotation.TargetApi;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.d.c.DrmApi22;

import java.util.UUID;

@TargetApi(22)
public class MediaDrmApi22 extends MediaDrmWrapper implements DrmApi22 {
    public MediaDrmApi22(UUID scheme) throws UnsupportedSchemeException {
        super(scheme);
    }
}
