/*
 * Builds an immutable event that records a share modal being opened, with its message and URL plus
 * the request and session ids, the SDK type and tracking info. The constructor tags the context
 * type and stores six values. toJSONObject writes them onto the parent's JSON object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ShowShareModalStart extends DiscreteEvent {
    private final String message;
    private final String url;
    private final String requestId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * The first four parameters are all Strings, so a wrong order compiles and places values under
     * the wrong keys.
     */
    public ShowShareModalStart(String message, String url, String requestId, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.ShowShareModalStart");
        this.message = message;
        this.url = url;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "message", message);
        ExtCLUtils.addStringToJson(json, "url", url);
        // requestId and gamePlaySessionId use the same keys as in ShowShareModalEnd.
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
