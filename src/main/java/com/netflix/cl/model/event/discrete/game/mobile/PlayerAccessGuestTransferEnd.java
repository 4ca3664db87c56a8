/*
 * Builds an immutable event that reports how a guest transfer between two profiles ended.
 * Alongside the origin and receiver profile ids, it carries an error code and message, a duration,
 * an offline flag, the SDK version and the request and session ids. The constructor tags the
 * context type and stores all thirteen values. toJSONObject copies them onto the parent's JSON
 * object, one key per field.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.TransferType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerAccessGuestTransferEnd extends DiscreteEvent {
    private final String originProfileId;
    private final String receiverProfileId;
    private final TransferType transferType;
    private final String metadata;
    /**
     * offline, sdkVersion and durationMs are boxed, so a caller can pass null rather than a value
     * such as false or 0.
     */
    private final Boolean offline;
    private final Long sdkVersion;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    private final String requestId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * Arguments bind by position alone, and many neighbours share the type String: swapping
     * originProfileId and receiverProfileId, or errorCode and errorMessage, still compiles and
     * puts each value under the other key.
     */
    public PlayerAccessGuestTransferEnd(String originProfileId, String receiverProfileId, TransferType transferType, String metadata, Boolean offline, Long sdkVersion, String errorCode, String errorMessage, Long durationMs, String requestId, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.PlayerAccessGuestTransferEnd");
        this.originProfileId = originProfileId;
        this.receiverProfileId = receiverProfileId;
        this.transferType = transferType;
        this.metadata = metadata;
        this.offline = offline;
        this.sdkVersion = sdkVersion;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Every field below is written after the parent's keys, in the same order as the fields
        // are declared.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "originProfileId", originProfileId);
        ExtCLUtils.addStringToJson(json, "receiverProfileId", receiverProfileId);
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addStringToJson(json, "metadata", metadata);
        // Boxed Boolean and Long values use addObjectToJson, the same helper as enums and nested
        // models.
        ExtCLUtils.addObjectToJson(json, "offline", offline);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(json, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
