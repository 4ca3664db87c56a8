/*
 * Reads a shared deep link from an Intent's extras: parse accepts it only when the sharedUuid
 * extra is non-empty and the source extra equals "samurai" ignoring case, returning null
 * otherwise, and toString formats the accepted result for the log.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

/**
 * Samurai App Deep Link Information
 */
public final class DeepLinkInfo {
    /**
     * Source of a deep link click.
     */
    public final @Nullable String source;
    /**
     * Shared identifier passed with the deep link.
     */
    public final @NonNull String uuid;

    private DeepLinkInfo(final @Nullable String source, final @NonNull String uuid) {
        this.source = source;
        this.uuid = uuid;
    }

    @Nullable
    public static DeepLinkInfo parse(@Nullable final Intent intent) {
        if (intent == null) {
            return null;
        }
        Log.debug("DeepLinkSharedContext", "Checking for deep link from other app", intent);
        String source = intent.getStringExtra("source");
        String uuid = intent.getStringExtra("sharedUuid");

        // The uuid is checked first, so an intent without sharedUuid is reported as no deep link
        // whatever its source; equalsIgnoreCase on a null source yields false, so a missing source
        // is rejected too, and any returned info has a non-null source.
        if (StringUtils.isEmpty(uuid)) {
            Log.info("DeepLinkSharedContext", "Deep link not found.");
            return null;
        } else if (!"samurai".equalsIgnoreCase(source)) {
            Log.info("DeepLinkSharedContext", "Source is not streaming app, but %s", source);
            return null;
        }

        DeepLinkInfo result = new DeepLinkInfo(source, uuid);
        Log.info("DeepLinkSharedContext", "Deep link found: %s", result);
        return result;
    }

    @Override
    public String toString() {
        return "DeepLinkSharedContext{" +
            "uuid='" + uuid + '\'' +
            ", source='" + source + '\'' +
            '}';
    }
}
