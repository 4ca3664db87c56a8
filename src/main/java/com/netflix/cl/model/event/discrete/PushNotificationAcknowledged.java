/*
 * Models a push notification being acknowledged as a tracked discrete event. The constructor
 * registers the context type name and keeps three values, and toJSONObject takes the parent's JSON
 * and adds them under fixed keys.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PushNotificationAcknowledged extends DiscreteEventTracked {
    private final String sessionId;
    /**
     * This is a boxed Boolean, so callers may pass null instead of choosing true or false.
     */
    private final Boolean foreground;
    private final TrackingInfo notificationInfo;

    public PushNotificationAcknowledged(String sessionId, Boolean foreground, TrackingInfo notificationInfo) {
        addContextType("PushNotificationAcknowledged");
        this.sessionId = sessionId;
        this.foreground = foreground;
        this.notificationInfo = notificationInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The parent's object is extended rather than replaced, so the shared event fields and
        // these three go out in one JSON object.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "foreground", foreground);
        ExtCLUtils.addObjectToJson(json, "notificationInfo", notificationInfo);
        return json;
    }
}
