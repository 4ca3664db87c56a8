/*
 * Emits a periodic game heartbeat as a discrete event. It carries a duration, the gameplay session
 * id, the SDK type and tracking info, and adds them to the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GameHeartbeat extends DiscreteEvent {
    /**
     * The value is stored as given, with no unit conversion, range check or null check. Any
     * accumulation of time happens in the caller.
     */
    private final Long durationMs;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * This signature is the same as GameplayStop's, so creating the wrong class compiles. Only the
     * registered context type tells the two apart in the output.
     */
    public GameHeartbeat(Long durationMs, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.GameHeartbeat");
        this.durationMs = durationMs;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
