/*
 * Records a game error as a discrete event. It carries a window id, an error type, a context
 * string, error details, the gameplay session id, the SDK type and tracking info. The constructor
 * stores all seven as given, and toJSONObject writes each onto the parent's JSON under a key equal
 * to its field name.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ErrorOccurred extends DiscreteEvent {
    private final String windowId;
    private final ErrorType errorType;
    private final String context;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * windowId, context and gamePlaySessionId are all Strings in positions one, three and five.
     * Passing them in the wrong order compiles and puts each value under the wrong key, and no
     * check here catches it.
     */
    public ErrorOccurred(String windowId, ErrorType errorType, String context, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.ErrorOccurred");
        this.windowId = windowId;
        this.errorType = errorType;
        this.context = context;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The two enum-typed values go through addObjectToJson, while the plain strings use
        // addStringToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "windowId", windowId);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addStringToJson(json, "context", context);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
