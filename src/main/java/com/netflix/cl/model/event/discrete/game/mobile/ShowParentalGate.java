/*
 * Builds an immutable event that records a parental gate being shown, with the gate's location,
 * the gate id, the profile id, the SDK type and tracking info. The constructor tags the context
 * type and stores the five values. toJSONObject writes them onto the parent's JSON object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.ParentalGateLocation;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ShowParentalGate extends DiscreteEvent {
    /**
     * location, gateId and profileId are also written under the same keys by ShowParentalGateEnd
     * and ShowParentalGateError.
     */
    private final ParentalGateLocation location;
    private final String gateId;
    private final String profileId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * gateId and profileId are adjacent String parameters, so a swap compiles and puts each id
     * under the other's key.
     */
    public ShowParentalGate(ParentalGateLocation location, String gateId, String profileId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.ShowParentalGate");
        this.location = location;
        this.gateId = gateId;
        this.profileId = profileId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // location is an enum, so it is written with addObjectToJson, not addStringToJson.
        ExtCLUtils.addObjectToJson(json, "location", location);
        ExtCLUtils.addStringToJson(json, "gateId", gateId);
        ExtCLUtils.addStringToJson(json, "profileId", profileId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
