/*
 * Builds an immutable discrete event that records a guest transfer request and converts it to a
 * JSON object. The constructor tags the event with its context type and stores five values.
 * toJSONObject then writes each stored value onto the object returned by the parent, using a key
 * spelled exactly like the field.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.TransferType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerAccessGuestTransfer extends DiscreteEvent {
    private final TransferType transferType;
    private final String requestId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public PlayerAccessGuestTransfer(TransferType transferType, String requestId, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The string is made of the package path after "discrete" plus the simple class name;
        // nothing checks this at compile time, so moving or renaming the class leaves the string
        // unchanged.
        addContextType("game.mobile.PlayerAccessGuestTransfer");
        this.transferType = transferType;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Starting from the parent's object keeps whatever the parent writes in the same JSON as
        // the fields added below.
        JSONObject json = super.toJSONObject();
        // Non-String values such as this enum go through addObjectToJson; only String fields use
        // addStringToJson.
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addStringToJson(json, "requestId", requestId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
