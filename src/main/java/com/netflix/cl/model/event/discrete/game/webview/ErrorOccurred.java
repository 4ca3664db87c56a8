/*
 * Describes an error raised inside a game web view as a discrete event. The constructor tags the
 * event and stores twelve values. toJSONObject adds them on top of the JSON built by
 * DiscreteEvent, and UnrecoverableError reuses both steps.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.ErrorReason;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The fields are private and have no getters, so toJSONObject is the only way their values leave
 * the object. A subclass that needs them has to go through the serialized JSON.
 */
public class ErrorOccurred extends DiscreteEvent {
    private final String description;
    private final ErrorReason reason;
    private final ErrorType errorType;
    /**
     * Typed as Object, so any value can be passed in. What it becomes in the JSON depends entirely
     * on ExtCLUtils.addObjectToJson.
     */
    private final Object params;
    private final String sendingApp;
    private final ErrorDetails errorDetails;
    private final Long metricId;
    private final String webViewId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long createTime;
    private final TrackingInfo trackingInfo;

    public ErrorOccurred(String description, ErrorReason reason, ErrorType errorType, Object params, String sendingApp, ErrorDetails errorDetails, Long metricId, String webViewId, String gamePlaySessionId, GameSdkType gameSdkType, Long createTime, TrackingInfo trackingInfo) {
        // This runs after DiscreteEvent's implicit constructor, so this tag comes after the
        // parent's. A subclass such as UnrecoverableError adds its own tag after this one.
        addContextType("game.webview.ErrorOccurred");
        this.description = description;
        this.reason = reason;
        this.errorType = errorType;
        this.params = params;
        this.sendingApp = sendingApp;
        this.errorDetails = errorDetails;
        this.metricId = metricId;
        this.webViewId = webViewId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.createTime = createTime;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The parent's JSON is built first and the fields are added to it afterwards. String
        // fields go through addStringToJson. Enums, Long values, the Object params and the nested
        // models go through addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "description", description);
        ExtCLUtils.addObjectToJson(json, "reason", reason);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "params", params);
        ExtCLUtils.addStringToJson(json, "sendingApp", sendingApp);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addStringToJson(json, "webViewId", webViewId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "createTime", createTime);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
