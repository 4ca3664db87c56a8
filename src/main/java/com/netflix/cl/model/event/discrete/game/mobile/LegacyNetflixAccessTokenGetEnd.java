/*
 * Records the end of a legacy Netflix access token request. It holds metadata, a success flag, the
 * SDK version, an error code and message and the duration, together with the description and
 * callId that the request event also carries. The constructor adds the context type
 * game.mobile.LegacyNetflixAccessTokenGetEnd and stores ten final fields. toJSONObject writes them
 * in order onto the DiscreteEvent JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LegacyNetflixAccessTokenGetEnd extends DiscreteEvent {
    private final String metadata;
    /**
     * success is a boxed Boolean, so it may be null alongside errorCode and errorMessage; this
     * class does not relate the three.
     */
    private final Boolean success;
    private final Long sdkVersion;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String description;
    private final String callId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public LegacyNetflixAccessTokenGetEnd(String metadata, Boolean success, Long sdkVersion, String errorCode, String errorMessage, Long durationMs, String description, String callId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.LegacyNetflixAccessTokenGetEnd");
        this.metadata = metadata;
        this.success = success;
        this.sdkVersion = sdkVersion;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.description = description;
        this.callId = callId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Ten keys follow the base JSON. description and callId repeat the keys of
        // LegacyNetflixAccessTokenGet, and the numbers and flag go through addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(json, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "description", description);
        ExtCLUtils.addStringToJson(json, "callId", callId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
