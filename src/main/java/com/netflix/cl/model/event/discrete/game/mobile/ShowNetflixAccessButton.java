/*
 * Builds an immutable event, with only the SDK type and tracking info as payload, that records an
 * access button being shown. The constructor tags the context type, and toJSONObject adds the two
 * values to the parent's JSON object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ShowNetflixAccessButton extends DiscreteEvent {
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public ShowNetflixAccessButton(GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.ShowNetflixAccessButton");
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The parent's object holds the common keys; the two values below are added to it.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
