/*
 * Models a logging event for an achievement action whose delivery was delayed. It records the
 * delay in milliseconds, the action type, the achievement name and ids, a source string, metadata,
 * and session, SDK and tracking context. All values are final and set once in the constructor.
 * toJSONObject copies them onto the base event JSON under keys that match the field names.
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

public class AchievementDelayedDelivery extends DiscreteEvent {
    private final String eventId;
    /**
     * A boxed Long, so it can hold null as well as a number. Callers can leave the delay unset.
     */
    private final Long delayMs;
    private final AchievementActionType action;
    private final String achievementName;
    private final String source;
    /**
     * Several ids can be reported in one event, next to the single achievementName. The array
     * reference is stored without copying.
     */
    private final String[] achievementIds;
    private final AchievementMetadata metadata;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public AchievementDelayedDelivery(String eventId, Long delayMs, AchievementActionType action, String achievementName, String source, String[] achievementIds, AchievementMetadata metadata, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The context type string is built from the package path below "discrete" and the class
        // name. Keep it in step if the class moves.
        addContextType("game.mobile.AchievementDelayedDelivery");
        this.eventId = eventId;
        this.delayMs = delayMs;
        this.action = action;
        this.achievementName = achievementName;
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
        // The base event JSON is extended, not replaced. Its own keys stay next to the ten added
        // below.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "eventId", eventId);
        // Numbers, enums-by-type, arrays and nested models all go through addObjectToJson. Only
        // String fields use addStringToJson.
        ExtCLUtils.addObjectToJson(json, "delayMs", delayMs);
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addStringToJson(json, "achievementName", achievementName);
        ExtCLUtils.addStringToJson(json, "source", source);
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
