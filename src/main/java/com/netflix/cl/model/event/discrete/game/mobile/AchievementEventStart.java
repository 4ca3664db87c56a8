/*
 * Models the opening logging event of an achievement operation. It holds an event id, the
 * achievement ids involved, the action type, metadata, and session, SDK and tracking context. It
 * pairs by name with AchievementEventEnd, but no code here links the two. The constructor stores
 * the values and toJSONObject adds them to the base event JSON.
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

public class AchievementEventStart extends DiscreteEvent {
    private final String eventId;
    /**
     * Stored by reference, so later edits to the caller's array show up in the JSON if
     * toJSONObject runs after them.
     */
    private final String[] achievementIds;
    private final AchievementActionType action;
    private final AchievementMetadata metadata;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public AchievementEventStart(String eventId, String[] achievementIds, AchievementActionType action, AchievementMetadata metadata, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The context type must be registered so the event is labeled. The string follows the
        // package path below "discrete" plus the class name.
        addContextType("game.mobile.AchievementEventStart");
        this.eventId = eventId;
        this.achievementIds = achievementIds;
        this.action = action;
        this.metadata = metadata;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Each of the seven fields becomes one key named after the field, added to the JSON from
        // the base event.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "eventId", eventId);
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds);
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
