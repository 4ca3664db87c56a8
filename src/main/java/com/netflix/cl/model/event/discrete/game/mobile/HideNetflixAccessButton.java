/*
 * Marks that the Netflix access button was hidden and carries only the game SDK type and tracking
 * info. The constructor tags the event as game.mobile.HideNetflixAccessButton. toJSONObject adds
 * the two values to the JSON from DiscreteEvent through addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class HideNetflixAccessButton extends DiscreteEvent {
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public HideNetflixAccessButton(GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.HideNetflixAccessButton");
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
