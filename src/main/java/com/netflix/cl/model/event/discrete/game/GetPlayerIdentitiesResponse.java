/*
 * Records the response to a player identity lookup as a game discrete event. It holds the service
 * status, an array of per-player results, a trace id, the SDK type and tracking info. toJSONObject
 * adds each of these to the parent's JSON under a key equal to its field name.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.PlayerIdentityResult;
import com.netflix.cl.model.game.PlayerIdentityServiceStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GetPlayerIdentitiesResponse extends DiscreteEvent {
    private final PlayerIdentityServiceStatus status;
    /**
     * This is the caller's array, not a copy, so later changes to it show up in the JSON. It is
     * not checked against the ids in the request.
     */
    private final PlayerIdentityResult[] results;
    private final String traceId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public GetPlayerIdentitiesResponse(PlayerIdentityServiceStatus status, PlayerIdentityResult[] results, String traceId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.GetPlayerIdentitiesResponse");
        this.status = status;
        this.results = results;
        this.traceId = traceId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "status", status);
        ExtCLUtils.addObjectToJson(json, "results", results);
        // Matches the traceId key of the request event. Apart from gameSdkType and trackingInfo,
        // it is the only field the two events share.
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
