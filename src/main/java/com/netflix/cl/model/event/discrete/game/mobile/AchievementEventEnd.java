/*
 * Models the closing logging event of an achievement operation. It carries the achievement id and
 * names, the action type, a duration, a result string, a success flag, metadata, and session, SDK
 * and tracking context. All values are fixed at construction. They are written as JSON keys named
 * like the fields, on top of the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementEventEnd extends DiscreteEvent {
    private final String achievementId;
    /**
     * A boxed Long, so a missing duration can be passed as null.
     */
    private final Long durationMs;
    private final AchievementActionType action;
    /**
     * A free-form string kept next to the success flag. The two are stored independently and
     * nothing here checks that they agree.
     */
    private final String result;
    private final String eventId;
    /**
     * A Boolean wrapper rather than a primitive, so it has three states: true, false or null.
     */
    private final Boolean success;
    private final String[] achievementNames;
    private final AchievementMetadata metadata;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public AchievementEventEnd(String achievementId, Long durationMs, AchievementActionType action, String result, String eventId, Boolean success, String[] achievementNames, AchievementMetadata metadata, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The context type string is the package path below "discrete" plus the class name.
        addContextType("game.mobile.AchievementEventEnd");
        this.achievementId = achievementId;
        this.durationMs = durationMs;
        this.action = action;
        this.result = result;
        this.eventId = eventId;
        this.success = success;
        this.achievementNames = achievementNames;
        this.metadata = metadata;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Extends the base event JSON. The result and eventId strings go through addStringToJson,
        // while success, durationMs and the arrays go through addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "achievementId", achievementId);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addStringToJson(json, "result", result);
        ExtCLUtils.addStringToJson(json, "eventId", eventId);
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "achievementNames", achievementNames);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
