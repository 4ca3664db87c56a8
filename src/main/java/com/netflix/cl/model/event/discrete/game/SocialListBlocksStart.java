/*
 * Holds the start of listing blocked players for one user guid, with the play session id, the game
 * SDK type and tracking info. The constructor tags it as "game.SocialListBlocksStart" and stores
 * those four values. toJSONObject adds them to the base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SocialListBlocksStart extends DiscreteEvent {
    private final String userGuid;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public SocialListBlocksStart(String userGuid, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.SocialListBlocksStart");
        this.userGuid = userGuid;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The matching end event, SocialListBlocksEnd, reuses the gamePlaySessionId, gameSdkType
        // and trackingInfo keys written here.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "userGuid", userGuid);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
