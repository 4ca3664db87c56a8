/*
 * The last class in the wrapper chain, built by DrmFactory on API 28 and above. Its only change is
 * release, which calls MediaDrm.close instead of release.
 */
package com.netflix.mediaclient.d;

import android.annotation.TargetApi;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.d.c.DrmApi28;

import java.util.UUID;

@TargetApi(28)
public final class MediaDrmApi28 extends MediaDrmApi23 implements DrmApi28 {
    public MediaDrmApi28(UUID scheme) throws UnsupportedSchemeException {
        super(scheme);
    }

    /**
     * MediaDrm offers close from API 28, and DrmFactory only creates this class on such devices.
     */
    @Override
    public final void release() {
        this.mediaDrm.close();
    }
}
