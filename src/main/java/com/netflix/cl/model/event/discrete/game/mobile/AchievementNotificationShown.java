/*
 * Models a logging event for an achievement notification being displayed. It records the app view,
 * tracking ids, metadata, a set name, the SDK type and tracking info. Values are stored in the
 * constructor. toJSONObject adds each one to the base event JSON under a key equal to its field
 * name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementNotificationShown extends DiscreteEvent {
    private final AppView view;
    /**
     * An array of ids stored without a copy, next to the single setName string.
     */
    private final String[] trackingIds;
    private final AchievementMetadata metadata;
    private final String setName;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public AchievementNotificationShown(AppView view, String[] trackingIds, AchievementMetadata metadata, String setName, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The context type is registered before any field is assigned. The string is the package
        // path below "discrete" plus the class name.
        addContextType("game.mobile.AchievementNotificationShown");
        this.view = view;
        this.trackingIds = trackingIds;
        this.metadata = metadata;
        this.setName = setName;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Only setName is written with addStringToJson. The view, the array and the metadata go
        // through addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingIds", trackingIds);
        ExtCLUtils.addObjectToJson(json, "metadata", metadata);
        ExtCLUtils.addStringToJson(json, "setName", setName);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
