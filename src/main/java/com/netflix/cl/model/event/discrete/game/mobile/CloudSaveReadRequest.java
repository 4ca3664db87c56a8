/*
 * Models a logging event for a cloud-save read request. It holds result, session, slot and
 * snapshot ids, payload and data sizes, a code and a message, the request status, the read type,
 * game info, the SDK type and tracking info. The constructor stores all thirteen values and
 * registers the context type. toJSONObject adds each value to the base event JSON under its field
 * name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveReadType;
import com.netflix.cl.model.game.CloudSaveRequestStatus;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class CloudSaveReadRequest extends DiscreteEvent {
    private final String resultId;
    private final String sessionId;
    /**
     * Sizes are boxed Doubles rather than integers, so they can be fractional or null. Both are
     * serialized with addObjectToJson.
     */
    private final Double payloadSize;
    /**
     * Kept as a string, not a number. It goes through addStringToJson together with message.
     */
    private final String code;
    private final String slotId;
    private final Double dataSize;
    private final String message;
    /**
     * A CloudSaveRequestStatus object, separate from the code and message strings. Nothing here
     * checks that they are consistent.
     */
    private final CloudSaveRequestStatus status;
    /**
     * The only field that differs from CloudSaveWriteRequest, which has a write type in its place.
     */
    private final CloudSaveReadType readType;
    private final String snapshotId;
    private final String gameInfo;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public CloudSaveReadRequest(String resultId, String sessionId, Double payloadSize, String code, String slotId, Double dataSize, String message, CloudSaveRequestStatus status, CloudSaveReadType readType, String snapshotId, String gameInfo, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The context type string is the package path below "discrete" plus the class name.
        addContextType("game.mobile.CloudSaveReadRequest");
        this.resultId = resultId;
        this.sessionId = sessionId;
        this.payloadSize = payloadSize;
        this.code = code;
        this.slotId = slotId;
        this.dataSize = dataSize;
        this.message = message;
        this.status = status;
        this.readType = readType;
        this.snapshotId = snapshotId;
        this.gameInfo = gameInfo;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The base event JSON is kept and each field is added in declaration order.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "resultId", resultId);
        ExtCLUtils.addStringToJson(json, "sessionId", sessionId);
        ExtCLUtils.addObjectToJson(json, "payloadSize", payloadSize);
        ExtCLUtils.addStringToJson(json, "code", code);
        ExtCLUtils.addStringToJson(json, "slotId", slotId);
        ExtCLUtils.addObjectToJson(json, "dataSize", dataSize);
        ExtCLUtils.addStringToJson(json, "message", message);
        ExtCLUtils.addObjectToJson(json, "status", status);
        ExtCLUtils.addObjectToJson(json, "readType", readType);
        ExtCLUtils.addStringToJson(json, "snapshotId", snapshotId);
        ExtCLUtils.addStringToJson(json, "gameInfo", gameInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
