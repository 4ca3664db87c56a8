/*
 * Models the receipt of a push notification as a tracked discrete event. It carries a delay value
 * along with the session id, foreground flag and notification tracking info, and appends all four
 * to the parent's JSON.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PushNotificationReceived extends DiscreteEventTracked {
    /**
     * The key name says milliseconds, but nothing here converts, bounds or checks the value. A
     * null or negative delay is passed to the JSON writer unchanged.
     */
    private final Long delayMs;
    private final Boolean foreground;
    private final String sessionId;
    private final TrackingInfo notificationInfo;

    public PushNotificationReceived(Long delayMs, Boolean foreground, String sessionId, TrackingInfo notificationInfo) {
        addContextType("PushNotificationReceived");
        this.delayMs = delayMs;
        this.foreground = foreground;
        this.sessionId = sessionId;
        this.notificationInfo = notificationInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "delayMs", delayMs);
        ExtCLUtils.addObjectToJson(json, "foreground", foreground);
        ExtCLUtils.addStringToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "notificationInfo", notificationInfo);
        return json;
    }
}
