/*
 * A tracked discrete event for a scheduled local notification: interval, delay, a session id
 * string and the notification's tracking info, each written under its field name. Its types run
 * LocalNotificationScheduled, DiscreteEventTracked, DiscreteEvent, Event.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LocalNotificationScheduled extends DiscreteEventTracked {
    private final Long interval;
    private final Long delay;
    /**
     * A String, kept apart from the numeric session ids that the Logger adds as "sessionIds".
     */
    private final String sessionId;
    private final TrackingInfo notificationInfo;

    public LocalNotificationScheduled(Long interval, Long delay, String sessionId, TrackingInfo notificationInfo) {
        addContextType("LocalNotificationScheduled");
        this.interval = interval;
        this.delay = delay;
        this.sessionId = sessionId;
        this.notificationInfo = notificationInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "interval", interval);
        ExtCLUtils.addObjectToJson(json, "delay", delay);
        ExtCLUtils.addStringToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "notificationInfo", notificationInfo);
        return json;
    }
}
