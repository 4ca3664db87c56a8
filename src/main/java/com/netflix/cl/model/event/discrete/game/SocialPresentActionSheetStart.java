/*
 * Holds the start of presenting an action sheet: the sheet type, the user guid, a tracking id, the
 * play session id, the game SDK type and tracking info. The constructor tags it as
 * "game.SocialPresentActionSheetStart" and stores the six values. toJSONObject adds them to the
 * base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.SocialPresentActionSheetTypes;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SocialPresentActionSheetStart extends DiscreteEvent {
    private final SocialPresentActionSheetTypes sheetType;
    private final String userGuid;
    /**
     * SocialPresentActionSheetEnd writes the same "trackingId" key, so one value can join this
     * event to its end event.
     */
    private final String trackingId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public SocialPresentActionSheetStart(SocialPresentActionSheetTypes sheetType, String userGuid, String trackingId, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.SocialPresentActionSheetStart");
        this.sheetType = sheetType;
        this.userGuid = userGuid;
        this.trackingId = trackingId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // sheetType is an object, not a String, so it goes through addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "sheetType", sheetType);
        ExtCLUtils.addStringToJson(json, "userGuid", userGuid);
        ExtCLUtils.addStringToJson(json, "trackingId", trackingId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
