/*
 * Logs the start of a player access check, identified by a sessionId and a traceId, with the SDK
 * type and tracking info. The constructor adds the context type game.mobile.PlayerAccessCheck and
 * stores four final fields. toJSONObject adds those fields to the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerAccessCheck extends DiscreteEvent {
    private final String sessionId;
    private final String traceId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public PlayerAccessCheck(String sessionId, String traceId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.PlayerAccessCheck");
        this.sessionId = sessionId;
        this.traceId = traceId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // sessionId and traceId are the same keys that PlayerAccessCheckEnd and
        // PlayerAccessCheckError write.
        ExtCLUtils.addStringToJson(json, "sessionId", sessionId);
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
