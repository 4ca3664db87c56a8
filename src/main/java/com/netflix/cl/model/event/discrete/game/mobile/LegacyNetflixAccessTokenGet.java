/*
 * Logs a request for the legacy Netflix access token, identified by a description and a callId,
 * together with the SDK type and tracking info. The constructor adds the context type
 * game.mobile.LegacyNetflixAccessTokenGet and keeps four final fields. toJSONObject writes those
 * fields into the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LegacyNetflixAccessTokenGet extends DiscreteEvent {
    private final String description;
    private final String callId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public LegacyNetflixAccessTokenGet(String description, String callId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.LegacyNetflixAccessTokenGet");
        this.description = description;
        this.callId = callId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // description and callId go in as strings; the same two keys appear in
        // LegacyNetflixAccessTokenGetEnd.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "description", description);
        ExtCLUtils.addStringToJson(json, "callId", callId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
