/*
 * Records the start of a leaderboard operation as a game discrete event. It carries the profile
 * id, the request id, the leaderboard service, a trace id, the SDK type and tracking info, and
 * adds them to the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LeaderboardEventStarted extends DiscreteEvent {
    private final String profileId;
    /**
     * The completed event carries the same key. Nothing here enforces that both events get the
     * same value.
     */
    private final String requestId;
    private final LeaderboardService service;
    private final String traceId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * profileId and requestId are adjacent Strings, so swapping them compiles. The completed event
     * also orders its String parameters differently.
     */
    public LeaderboardEventStarted(String profileId, String requestId, LeaderboardService service, String traceId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.LeaderboardEventStarted");
        this.profileId = profileId;
        this.requestId = requestId;
        this.service = service;
        this.traceId = traceId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "profileId", profileId);
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
