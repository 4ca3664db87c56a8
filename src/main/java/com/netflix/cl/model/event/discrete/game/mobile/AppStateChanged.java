/*
 * Models a logging event for an app state transition. It records the new state and the previous
 * one, a game session id, the SDK type and tracking info. The constructor stores the values.
 * toJSONObject writes both states as objects onto the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.AppStateType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AppStateChanged extends DiscreteEvent {
    private final AppStateType state;
    /**
     * Uses the same type as state, so a caller passing both values in the wrong order is not
     * caught here.
     */
    private final AppStateType previousState;
    /**
     * This field and its key are named gameSessionId, not gamePlaySessionId as in the achievement
     * events.
     */
    private final String gameSessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public AppStateChanged(AppStateType state, AppStateType previousState, String gameSessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.mobile.AppStateChanged");
        this.state = state;
        this.previousState = previousState;
        this.gameSessionId = gameSessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The base JSON is extended with five keys named after the fields.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "state", state);
        ExtCLUtils.addObjectToJson(json, "previousState", previousState);
        ExtCLUtils.addStringToJson(json, "gameSessionId", gameSessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
