/*
 * Records a presented social notification by its view, scid and tracking id; the constructor tags
 * it as "game.SocialNotificationPresented" and toJSONObject adds the three values to the base
 * event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SocialNotificationPresented extends DiscreteEvent {
    private final AppView view;
    private final String scid;
    private final String trackingId;

    public SocialNotificationPresented(AppView view, String scid, String trackingId) {
        addContextType("game.SocialNotificationPresented");
        this.view = view;
        this.scid = scid;
        this.trackingId = trackingId;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // No play session id, game SDK type or TrackingInfo object is written, only the three
        // fields below.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addStringToJson(json, "scid", scid);
        ExtCLUtils.addStringToJson(json, "trackingId", trackingId);
        return json;
    }
}
