/*
 * Builds an immutable event for a parental gate that produced an error. It uses an ErrorType and
 * an ErrorDetails object in place of code and message strings, and adds the gate location, the
 * gate and profile ids, the sending app, the SDK version and the duration. The constructor tags
 * the context type and stores ten values, which toJSONObject writes onto the parent's JSON object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * This event shares location, gateId and profileId with ShowParentalGate and ShowParentalGateEnd,
 * but keeps its error as structured types.
 */
public class ShowParentalGateError extends DiscreteEvent {
    private final ParentalGateLocation location;
    private final String sendingApp;
    private final Long sdkVersion;
    private final ErrorType errorType;
    private final String gateId;
    private final Long durationMs;
    private final ErrorDetails errorDetails;
    private final String profileId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * sdkVersion and durationMs are both Long but are not adjacent here (errorType and gateId sit
     * between them), so this order differs from the transfer and handle error events.
     */
    public ShowParentalGateError(ParentalGateLocation location, String sendingApp, Long sdkVersion, ErrorType errorType, String gateId, Long durationMs, ErrorDetails errorDetails, String profileId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.ShowParentalGateError");
        this.location = location;
        this.sendingApp = sendingApp;
        this.sdkVersion = sdkVersion;
        this.errorType = errorType;
        this.gateId = gateId;
        this.durationMs = durationMs;
        this.errorDetails = errorDetails;
        this.profileId = profileId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "location", location);
        ExtCLUtils.addStringToJson(json, "sendingApp", sendingApp);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addStringToJson(json, "gateId", gateId);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        // The nested ErrorDetails goes through addObjectToJson, which decides its JSON form.
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addStringToJson(json, "profileId", profileId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
