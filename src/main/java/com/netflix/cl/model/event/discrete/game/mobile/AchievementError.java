/*
 * Models a logging event for a failed achievement operation. It holds the action type, an SDK
 * version number, an error name and error type, the affected achievement names, a duration, a
 * count, the sending app, structured error details, and session, SDK and tracking context. The
 * constructor stores all thirteen values and registers the context type. toJSONObject writes each
 * one onto the base event JSON under a key equal to its field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementError extends DiscreteEvent {
    private final AchievementActionType action;
    /**
     * Stored as a boxed Long, not a string, so it can be null and is serialized through
     * addObjectToJson.
     */
    private final Long sdkVersion;
    private final String errorName;
    /**
     * Failures are identified here by names rather than the ids used in other achievement events.
     */
    private final String[] achievementNames;
    private final Long durationMs;
    /**
     * A boxed Long like durationMs, so either can be left null by the caller.
     */
    private final Long count;
    private final String sendingApp;
    private final ErrorType errorType;
    private final String eventId;
    /**
     * Holds a nested ErrorDetails model next to the flat errorName and errorType values. It is
     * serialized as an object, not a string.
     */
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public AchievementError(AchievementActionType action, Long sdkVersion, String errorName, String[] achievementNames, Long durationMs, Long count, String sendingApp, ErrorType errorType, String eventId, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // Registered before the fields are assigned. The string follows the package path below
        // "discrete" plus the class name.
        addContextType("game.mobile.AchievementError");
        this.action = action;
        this.sdkVersion = sdkVersion;
        this.errorName = errorName;
        this.achievementNames = achievementNames;
        this.durationMs = durationMs;
        this.count = count;
        this.sendingApp = sendingApp;
        this.errorType = errorType;
        this.eventId = eventId;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Keys are added on top of the base event JSON. Each key matches its field name, so
        // renaming a field here does not change the JSON unless the key string changes too.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "errorName", errorName);
        ExtCLUtils.addObjectToJson(json, "achievementNames", achievementNames);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addObjectToJson(json, "count", count);
        ExtCLUtils.addStringToJson(json, "sendingApp", sendingApp);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addStringToJson(json, "eventId", eventId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
