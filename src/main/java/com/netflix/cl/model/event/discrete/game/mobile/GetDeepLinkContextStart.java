/*
 * Records the start of a deep-link context lookup. It carries a flag, a requestId, a source and
 * the game play session id, with the SDK type and tracking info. The constructor adds the context
 * type game.mobile.GetDeepLinkContextStart and stores the six arguments unchanged. toJSONObject
 * writes them on top of the JSON from DiscreteEvent.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GetDeepLinkContextStart extends DiscreteEvent {
    /**
     * flag is a boxed Boolean written under the key flag; nothing in this class sets or reads its
     * meaning.
     */
    private final Boolean flag;
    private final String requestId;
    private final String source;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public GetDeepLinkContextStart(Boolean flag, String requestId, String source, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.GetDeepLinkContextStart");
        this.flag = flag;
        this.requestId = requestId;
        this.source = source;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "flag", flag);
        // requestId and gamePlaySessionId use the same keys that GetDeepLinkContextEnd writes.
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addStringToJson(json, "source", source);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
