/*
 * Builds an immutable event for a guest transfer that produced an error. It describes the error
 * with an ErrorType and an ErrorDetails object instead of plain code and message strings, and adds
 * timing, the SDK version, the sending app and the request and session ids. The constructor tags
 * the context type and stores ten values, and toJSONObject writes each of them onto the parent's
 * JSON object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.TransferType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Compared with PlayerAccessGuestTransferEnd, the error is held here as structured types rather
 * than as errorCode and errorMessage strings.
 */
public class PlayerAccessGuestTransferError extends DiscreteEvent {
    private final TransferType transferType;
    private final Long sdkVersion;
    private final Long durationMs;
    private final String sendingApp;
    private final ErrorType errorType;
    private final String requestId;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * sdkVersion and durationMs are adjacent Long parameters, so passing them in the wrong order
     * compiles without any warning.
     */
    public PlayerAccessGuestTransferError(TransferType transferType, Long sdkVersion, Long durationMs, String sendingApp, ErrorType errorType, String requestId, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.PlayerAccessGuestTransferError");
        this.transferType = transferType;
        this.sdkVersion = sdkVersion;
        this.durationMs = durationMs;
        this.sendingApp = sendingApp;
        this.errorType = errorType;
        this.requestId = requestId;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "sendingApp", sendingApp);
        // errorType is an enum and goes through addObjectToJson; how it is rendered in the JSON is
        // left to that helper.
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        // errorDetails is a nested model, and converting it to JSON is left to addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
