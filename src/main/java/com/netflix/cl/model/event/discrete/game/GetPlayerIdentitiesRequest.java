/*
 * Records an outgoing request for player identities as a game discrete event. It holds the
 * requested player ids, a trace id, the SDK type and tracking info, and toJSONObject adds them to
 * the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GetPlayerIdentitiesRequest extends DiscreteEvent {
    /**
     * The array reference is kept, not copied. If the caller changes its elements after
     * construction, those changes appear when toJSONObject runs.
     */
    private final String[] playerIds;
    private final String traceId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public GetPlayerIdentitiesRequest(String[] playerIds, String traceId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.GetPlayerIdentitiesRequest");
        this.playerIds = playerIds;
        this.traceId = traceId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "playerIds", playerIds);
        // The response event carries the same key, which gives one value that can tie a request to
        // its response in the emitted data.
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
