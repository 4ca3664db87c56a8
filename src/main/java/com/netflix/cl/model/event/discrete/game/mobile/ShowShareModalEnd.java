/*
 * Builds an immutable event that reports how a share modal ended. It stores the target app, a
 * presentation status string, the error code, the duration, the offline flag, the SDK version,
 * metadata and the request and session ids. The constructor tags the context type and keeps eleven
 * values, and toJSONObject writes them onto the parent's JSON object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ShowShareModalEnd extends DiscreteEvent {
    private final String targetApp;
    private final String metadata;
    private final Boolean offline;
    private final Long sdkVersion;
    /**
     * The presentation status is a free String rather than an enum, so it goes through
     * addStringToJson and its values are not checked by type.
     */
    private final String presentationStatus;
    private final String requestId;
    /**
     * Only an error code is kept here; unlike the other End events, there is no errorMessage
     * field.
     */
    private final String errorCode;
    private final Long durationMs;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * The String parameters presentationStatus, requestId and errorCode are adjacent and bind by
     * position alone, so swapping them compiles.
     */
    public ShowShareModalEnd(String targetApp, String metadata, Boolean offline, Long sdkVersion, String presentationStatus, String requestId, String errorCode, Long durationMs, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.ShowShareModalEnd");
        this.targetApp = targetApp;
        this.metadata = metadata;
        this.offline = offline;
        this.sdkVersion = sdkVersion;
        this.presentationStatus = presentationStatus;
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.durationMs = durationMs;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "targetApp", targetApp);
        ExtCLUtils.addStringToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "offline", offline);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "presentationStatus", presentationStatus);
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
