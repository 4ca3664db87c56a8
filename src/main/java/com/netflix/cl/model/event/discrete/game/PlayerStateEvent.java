/*
 * Records a change of player as a game discrete event. It carries the current and previous player
 * ids, the gameplay session id, the SDK type and tracking info, and toJSONObject writes them onto
 * the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerStateEvent extends DiscreteEvent {
    private final String playerId;
    /**
     * Stored exactly as passed. This class does not check that it differs from playerId or that it
     * is present.
     */
    private final String previousPlayerId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * The first three parameters are all Strings. Putting playerId and previousPlayerId in the
     * wrong order compiles and reverses the direction of the change in the output.
     */
    public PlayerStateEvent(String playerId, String previousPlayerId, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.PlayerStateEvent");
        this.playerId = playerId;
        this.previousPlayerId = previousPlayerId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "playerId", playerId);
        ExtCLUtils.addStringToJson(json, "previousPlayerId", previousPlayerId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
