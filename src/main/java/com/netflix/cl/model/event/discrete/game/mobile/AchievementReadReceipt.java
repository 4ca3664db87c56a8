/*
 * Models a logging event confirming that achievement data was read. It holds an event id, a
 * duration, the action type, a result string, a source string, the achievement ids, metadata, and
 * session, SDK and tracking context. All ten values are final. They are written as same-named keys
 * onto the base event JSON.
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

public class AchievementReadReceipt extends DiscreteEvent {
    private final String eventId;
    /**
     * A boxed Long, so the duration may be null when unknown.
     */
    private final Long durationMs;
    private final AchievementActionType action;
    private final String result;
    /**
     * A plain string here, unlike the NotificationSource type that AchievementShowNotification
     * uses for its field of the same name.
     */
    private final String source;
    private final String[] achievementIds;
    private final AchievementMetadata metadata;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public AchievementReadReceipt(String eventId, Long durationMs, AchievementActionType action, String result, String source, String[] achievementIds, AchievementMetadata metadata, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The context type string follows the package path below "discrete" plus the class name.
        addContextType("game.mobile.AchievementReadReceipt");
        this.eventId = eventId;
        this.durationMs = durationMs;
        this.action = action;
        this.result = result;
        this.source = source;
        this.achievementIds = achievementIds;
        this.metadata = metadata;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The base event JSON is extended with the ten fields. Strings use addStringToJson and
        // every other type uses addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "eventId", eventId);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addStringToJson(json, "result", result);
        ExtCLUtils.addStringToJson(json, "source", source);
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
