/*
 * Records the end of a player access check. It holds a success flag, a reason, whether the result
 * was cached, the SDK version, an error code and message and the duration, with the sessionId and
 * traceId shared by PlayerAccessCheck. The constructor adds the context type
 * game.mobile.PlayerAccessCheckEnd and stores eleven final fields. toJSONObject copies those
 * fields onto the DiscreteEvent JSON in constructor order.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerAccessCheckEnd extends DiscreteEvent {
    private final Boolean success;
    private final String reason;
    /**
     * cached is a boxed Boolean beside success, so a caller can pass null when it is not known.
     */
    private final Boolean cached;
    private final Long sdkVersion;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String sessionId;
    private final String traceId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public PlayerAccessCheckEnd(Boolean success, String reason, Boolean cached, Long sdkVersion, String errorCode, String errorMessage, Long durationMs, String sessionId, String traceId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.PlayerAccessCheckEnd");
        this.success = success;
        this.reason = reason;
        this.cached = cached;
        this.sdkVersion = sdkVersion;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.sessionId = sessionId;
        this.traceId = traceId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Eleven keys follow the base JSON. Booleans, Longs and objects go through
        // addObjectToJson, and strings go through addStringToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addStringToJson(json, "reason", reason);
        ExtCLUtils.addObjectToJson(json, "cached", cached);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(json, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "sessionId", sessionId);
        ExtCLUtils.addStringToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
