/*
 * Builds an immutable event that reports how a parental gate ended. It stores a ParentalGateResult
 * together with the gate location, the gate and profile ids, and outcome fields such as the error
 * code and message, the duration, the offline flag and the SDK version. The constructor tags the
 * context type and keeps twelve values, and toJSONObject writes each one onto the parent's JSON
 * object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.model.game.mobile.ParentalGateResult;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ShowParentalGateEnd extends DiscreteEvent {
    private final ParentalGateLocation location;
    /**
     * result is an enum holding the gate's outcome; it is serialized through addObjectToJson like
     * location.
     */
    private final ParentalGateResult result;
    private final String metadata;
    private final Boolean offline;
    private final Long sdkVersion;
    private final String errorCode;
    private final String gateId;
    private final String errorMessage;
    private final Long durationMs;
    private final String profileId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * gateId sits between errorCode and errorMessage, so three String arguments in a row bind by
     * position alone, and any mix-up among them still compiles.
     */
    public ShowParentalGateEnd(ParentalGateLocation location, ParentalGateResult result, String metadata, Boolean offline, Long sdkVersion, String errorCode, String gateId, String errorMessage, Long durationMs, String profileId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.ShowParentalGateEnd");
        this.location = location;
        this.result = result;
        this.metadata = metadata;
        this.offline = offline;
        this.sdkVersion = sdkVersion;
        this.errorCode = errorCode;
        this.gateId = gateId;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.profileId = profileId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // The keys match the field names, so renaming a field here does not rename the JSON key,
        // and the reverse is also true.
        ExtCLUtils.addObjectToJson(json, "location", location);
        ExtCLUtils.addObjectToJson(json, "result", result);
        ExtCLUtils.addStringToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "offline", offline);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(json, "gateId", gateId);
        ExtCLUtils.addStringToJson(json, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "profileId", profileId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
