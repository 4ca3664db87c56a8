/*
 * Records the completion of a leaderboard operation as a game discrete event. It carries an entity
 * id, a request id, the leaderboard service, a status string, a profile id, a trace id, the SDK
 * type and tracking info. The constructor stores all eight as given, and toJSONObject writes each
 * onto the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LeaderboardEventCompleted extends DiscreteEvent {
    private final String entityId;
    private final String requestId;
    private final LeaderboardService service;
    /**
     * The status is a free-form String, not an enum as in the player identity response, so any
     * text, including null, is accepted.
     */
    private final String status;
    private final String profileId;
    private final String traceId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * The first argument is entityId and profileId comes fifth, while LeaderboardEventStarted
     * takes profileId first. All of these are Strings, so a call copied from the started event
     * still compiles and puts values under the wrong keys.
     */
    public LeaderboardEventCompleted(String entityId, String requestId, LeaderboardService service, String status, String profileId, String traceId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.LeaderboardEventCompleted");
        this.entityId = entityId;
        this.requestId = requestId;
        this.service = service;
        this.status = status;
        this.profileId = profileId;
        this.traceId = traceId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "entityId", entityId);
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "service", service);
        ExtCLUtils.addStringToJson(json, "status", status);
        ExtCLUtils.addStringToJson(json, "profileId", profileId);
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
