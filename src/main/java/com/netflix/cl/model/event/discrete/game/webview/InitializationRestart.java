/*
 * Marks a restart of web-view initialization as a discrete event. It carries the web view and
 * game-session identifiers, the SDK type, a creation time and tracking info. The constructor
 * stores these values, and toJSONObject appends them to the parent's JSON under keys that match
 * the field names.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class InitializationRestart extends DiscreteEvent {
    private final Long metricId;
    private final String webViewId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long createTime;
    private final TrackingInfo trackingInfo;

    /**
     * All arguments are boxed or reference types and are stored as given, so any of them may be
     * null. How a null value is written is left to ExtCLUtils.
     */
    public InitializationRestart(Long metricId, String webViewId, String gamePlaySessionId, GameSdkType gameSdkType, Long createTime, TrackingInfo trackingInfo) {
        addContextType("game.webview.InitializationRestart");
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
        // The parent object comes first so that its keys are in place before the six fields are
        // added.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addStringToJson(json, "webViewId", webViewId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "createTime", createTime);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
