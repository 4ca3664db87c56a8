/*
 * Reports that a game was terminated. It holds a timestamp, a TerminationType, an attached flag, a
 * reason, ErrorDetails, the game play session id, the SDK type and tracking info. The constructor
 * tags the event as game.mobile.GameTermination and keeps each argument in a final field.
 * toJSONObject adds all of them to the DiscreteEvent JSON under keys equal to the field names.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.TerminationType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GameTermination extends DiscreteEvent {
    /**
     * timestamp is a Long supplied by the caller. This class reads no clock and checks no unit, so
     * the value written is exactly the one passed in.
     */
    private final Long timestamp;
    private final TerminationType terminationType;
    private final Boolean attached;
    private final String reason;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public GameTermination(Long timestamp, TerminationType terminationType, Boolean attached, String reason, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.GameTermination");
        this.timestamp = timestamp;
        this.terminationType = terminationType;
        this.attached = attached;
        this.reason = reason;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp);
        // terminationType and errorDetails are objects and go through addObjectToJson, while
        // reason stays a plain string.
        ExtCLUtils.addObjectToJson(json, "terminationType", terminationType);
        ExtCLUtils.addObjectToJson(json, "attached", attached);
        ExtCLUtils.addStringToJson(json, "reason", reason);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
