/*
 * Holds the start of a presence lookup: the user ids asked about, a correlation id, the play
 * session id, the game SDK type and tracking info. The constructor tags the event as
 * "game.SocialGetPresenceStart" and stores the five values, which toJSONObject adds to the base
 * event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SocialGetPresenceStart extends DiscreteEvent {
    /**
     * The array is stored by reference, so later changes to its elements by the caller are seen by
     * this event.
     */
    private final String[] userIds;
    private final String correlationId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public SocialGetPresenceStart(String[] userIds, String correlationId, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.SocialGetPresenceStart");
        this.userIds = userIds;
        this.correlationId = correlationId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // An array is not a String, so it goes through addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "userIds", userIds);
        ExtCLUtils.addStringToJson(json, "correlationId", correlationId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
