/*
 * Reports a failed player access check. It carries the SDK version, the duration, the sending app,
 * an ErrorType and ErrorDetails, keyed by the same sessionId and traceId as PlayerAccessCheck,
 * with the SDK type and tracking info. The constructor adds the context type
 * game.mobile.PlayerAccessCheckError and stores nine final fields. toJSONObject writes them into
 * the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerAccessCheckError extends DiscreteEvent {
    private final Long sdkVersion;
    private final Long durationMs;
    private final String sendingApp;
    /**
     * The failure is carried as ErrorType and ErrorDetails objects rather than the errorCode and
     * errorMessage strings of PlayerAccessCheckEnd.
     */
    private final ErrorType errorType;
    private final String sessionId;
    private final ErrorDetails errorDetails;
    private final String traceId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public PlayerAccessCheckError(Long sdkVersion, Long durationMs, String sendingApp, ErrorType errorType, String sessionId, ErrorDetails errorDetails, String traceId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.PlayerAccessCheckError");
        this.sdkVersion = sdkVersion;
        this.durationMs = durationMs;
        this.sendingApp = sendingApp;
        this.errorType = errorType;
        this.sessionId = sessionId;
        this.errorDetails = errorDetails;
        this.traceId = traceId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Nine keys are added after the base JSON in constructor order. The key literals, not the
        // field names, decide the output.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "sendingApp", sendingApp);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addStringToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
