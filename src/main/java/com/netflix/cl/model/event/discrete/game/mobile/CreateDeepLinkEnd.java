/*
 * Models a logging event for the end of a deep-link creation. It records the url, source, a
 * metadata string, an SDK version, an outcome string, a request id, an error message, a duration,
 * and session, SDK and tracking context. The constructor stores the values. toJSONObject adds them
 * to the base event JSON under keys equal to the field names.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class CreateDeepLinkEnd extends DiscreteEvent {
    private final String url;
    private final String source;
    /**
     * A plain string here, not an AchievementMetadata object, so it is written with
     * addStringToJson.
     */
    private final String metadata;
    /**
     * A boxed Long, so it can be null, and it is serialized through addObjectToJson.
     */
    private final Long sdkVersion;
    /**
     * A free-form outcome string with errorMessage next to it. No boolean success flag is kept.
     */
    private final String outcome;
    private final String requestId;
    private final String errorMessage;
    private final Long durationMs;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public CreateDeepLinkEnd(String url, String source, String metadata, Long sdkVersion, String outcome, String requestId, String errorMessage, Long durationMs, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The context type string is the package path below "discrete" plus the class name.
        addContextType("game.mobile.CreateDeepLinkEnd");
        this.url = url;
        this.source = source;
        this.metadata = metadata;
        this.sdkVersion = sdkVersion;
        this.outcome = outcome;
        this.requestId = requestId;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The eleven fields below are added as keys on top of the base event JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "url", url);
        ExtCLUtils.addStringToJson(json, "source", source);
        ExtCLUtils.addStringToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "outcome", outcome);
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addStringToJson(json, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
