/*
 * Builds an immutable event that reports how saving a player handle ended. It stores the single
 * handle, an array of handles, outcome fields (error code and message, duration, offline flag, SDK
 * version) and request and trace ids. The constructor tags the context type and keeps twelve
 * values, and toJSONObject writes them onto the parent's JSON object, one key per field.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SavePlayerHandleEnd extends DiscreteEvent {
    private final String handle;
    /**
     * Both the single handle and this array are kept and serialized side by side under separate
     * keys.
     */
    private final String[] handles;
    private final String metadata;
    private final Boolean offline;
    private final Long sdkVersion;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String requestId;
    /**
     * The handle events in this package (this one, SavePlayerHandleError and
     * ServePlayerAutoGenHandle) carry traceId, whereas the transfer and share events carry
     * gamePlaySessionId.
     */
    private final String traceId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * Several String parameters are adjacent (errorCode and errorMessage, requestId and traceId);
     * they bind by position alone, so a swap compiles.
     */
    public SavePlayerHandleEnd(String handle, String[] handles, String metadata, Boolean offline, Long sdkVersion, String errorCode, String errorMessage, Long durationMs, String requestId, String traceId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.SavePlayerHandleEnd");
        this.handle = handle;
        this.handles = handles;
        this.metadata = metadata;
        this.offline = offline;
        this.sdkVersion = sdkVersion;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.requestId = requestId;
        this.traceId = traceId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "handle", handle);
        // The array is not a String, so it goes through addObjectToJson together with the enum,
        // boxed and model values.
        ExtCLUtils.addObjectToJson(json, "handles", handles);
        ExtCLUtils.addStringToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "offline", offline);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(json, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
