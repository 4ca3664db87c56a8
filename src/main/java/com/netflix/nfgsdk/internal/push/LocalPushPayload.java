/*
 * Parses a local push notification JSON string once, in the constructor, into a duration and a
 * payload object, which the getters then return. A null string or any parsing failure is logged or
 * skipped. Fields not yet set keep their defaults, zero and null.
 */
package com.netflix.nfgsdk.internal.push;

import com.netflix.mediaclient.Log;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class LocalPushPayload {
    @NotNull
    private final String durationKey;
    private final String json;
    @NotNull
    private final String logTag;
    @NotNull
    private final String payloadKey;

    public LocalPushPayload(String json) {
        this.json = json;
        this.logTag = "nf_push_localNotificationInfo";
        this.durationKey = "duration";
        this.payloadKey = "payload";
        String source = this.json;
        if (source != null) {
            try {
                JSONObject object = new JSONObject(source);
                // optLong yields 0 when the value is neither a number nor a numeric string, so a
                // present but unreadable duration also reads as 0.
                if (object.has(this.durationKey)) {
                    this.duration = object.optLong(this.durationKey);
                }
                // The payload may also arrive as a JSON string
                if (object.has(this.payloadKey) && (this.payload = object.optJSONObject(this.payloadKey)) == null) {
                    String string = object.getString(this.payloadKey);
                    // If that string is not valid JSON, the exception goes to the catch below and
                    // payload stays null, while any duration already read is kept.
                    this.payload = new JSONObject(string);
                }
            } catch (Exception e) {
                Log.e(this.logTag, "can't parse local push payload");
            }
        }
    }

    /**
     * Declared without an initializer, so it holds 0 unless the constructor read a duration.
     */
    private long duration;
    private JSONObject payload;

    public final long getDuration() {
        return this.duration;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }
}
