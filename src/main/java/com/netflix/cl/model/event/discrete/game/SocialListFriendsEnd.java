/*
 * Holds the outcome of listing friends: returned player ids, metadata, an offline flag, an SDK
 * version, error code and message, duration in milliseconds, a correlation id, the play session
 * id, the game SDK type and tracking info. Its fields and keys match SocialListBlocksEnd; only the
 * context type "game.SocialListFriendsEnd" set in the constructor differs. toJSONObject appends
 * every field to the base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SocialListFriendsEnd extends DiscreteEvent {
    /**
     * Stored by reference; the caller and this event share the same array.
     */
    private final String[] playerIds;
    private final String metadata;
    /**
     * Null is allowed here and in the other boxed fields, since none of them is a primitive.
     */
    private final Boolean offline;
    private final Long sdkVersion;
    private final String errorCode;
    private final String errorMessage;
    private final Long durationMs;
    /**
     * SocialListFriendsStart carries no correlation id, so this key has no partner in that event.
     */
    private final String correlationId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public SocialListFriendsEnd(String[] playerIds, String metadata, Boolean offline, Long sdkVersion, String errorCode, String errorMessage, Long durationMs, String correlationId, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.SocialListFriendsEnd");
        this.playerIds = playerIds;
        this.metadata = metadata;
        this.offline = offline;
        this.sdkVersion = sdkVersion;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.durationMs = durationMs;
        this.correlationId = correlationId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // addObjectToJson takes the array and the other non-String values; Strings use
        // addStringToJson.
        ExtCLUtils.addObjectToJson(json, "playerIds", playerIds);
        ExtCLUtils.addStringToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "offline", offline);
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(json, "errorMessage", errorMessage);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);
        ExtCLUtils.addStringToJson(json, "correlationId", correlationId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
