/*
 * Models a logging event requesting that an achievement notification be shown. It carries the
 * action type, an event id, achievement ids, metadata, a typed notification source, and session,
 * SDK and tracking context. Values are fixed at construction and added to the base event JSON when
 * toJSONObject is called.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.NotificationSource;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementShowNotification extends DiscreteEvent {
    private final AchievementActionType action;
    private final String eventId;
    private final String[] achievementIds;
    private final AchievementMetadata metadata;
    /**
     * Typed as NotificationSource, so it is serialized with addObjectToJson. Changing it to a
     * String would mean switching to addStringToJson, as the read-receipt event does.
     */
    private final NotificationSource source;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public AchievementShowNotification(AchievementActionType action, String eventId, String[] achievementIds, AchievementMetadata metadata, NotificationSource source, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // Registers the context type first. The string is the package path below "discrete" plus
        // the class name.
        addContextType("game.mobile.AchievementShowNotification");
        this.action = action;
        this.eventId = eventId;
        this.achievementIds = achievementIds;
        this.metadata = metadata;
        this.source = source;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Each of the eight fields becomes one key named after the field, added to the base event
        // JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addStringToJson(json, "eventId", eventId);
        ExtCLUtils.addObjectToJson(json, "achievementIds", achievementIds);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "source", source);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
