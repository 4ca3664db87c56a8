/*
 * Records the start of a deep-link creation: the payload, its source, the game play session id,
 * the game SDK type and tracking info. The constructor tags the event with the context type
 * game.mobile.CreateDeepLinkStart and keeps each argument in a final field. toJSONObject copies
 * the fields into the JSON built by DiscreteEvent, strings through addStringToJson and the enum
 * and TrackingInfo through addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class CreateDeepLinkStart extends DiscreteEvent {
    private final String payload;
    private final String source;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public CreateDeepLinkStart(String payload, String source, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The implicit DiscreteEvent constructor has already run, so the context type is added to
        // the base state before any field of this class is set.
        addContextType("game.mobile.CreateDeepLinkStart");
        this.payload = payload;
        this.source = source;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "payload", payload);
        ExtCLUtils.addStringToJson(json, "source", source);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
