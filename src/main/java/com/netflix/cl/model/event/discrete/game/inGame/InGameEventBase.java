/*
 * Models a general in-game event made of an event id, a free-form extra-info string, the play
 * session id, the SDK type and tracking info. The class is concrete and is built directly with all
 * five values. Its JSON is the base event JSON plus these keys.
 */
package com.netflix.cl.model.event.discrete.game.inGame;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The class is public and not abstract. Any subclass constructor must call this one, so it also
 * registers this class's context type.
 */
public class InGameEventBase extends DiscreteEvent {
    private final String eventId;
    private final String extraInfo;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public InGameEventBase(String eventId, String extraInfo, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.inGame.InGameEventBase");
        this.eventId = eventId;
        this.extraInfo = extraInfo;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // String fields go through addStringToJson. The SDK type and tracking info go through
        // addObjectToJson. The same split by declared type holds in every event in this package.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "eventId", eventId);
        ExtCLUtils.addStringToJson(json, "extraInfo", extraInfo);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
