/*
 * Records a player row being shown in a list: the play session id, the list, the row index, the
 * player record, the view, the game SDK type and tracking info. The constructor tags it as
 * "game.SocialPlayerRowPresented" and stores the seven values. toJSONObject adds them to the base
 * event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GamePlayerList;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.SocialDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SocialPlayerRowPresented extends DiscreteEvent {
    private final String gamePlaySessionId;
    private final GamePlayerList list;
    /**
     * A boxed Double, so it may be null; a caller with an int must convert it first, as in
     * (double) 3 giving 3.0, because an int argument does not box to Double.
     */
    private final Double rowIndex;
    private final SocialDbRecord player;
    private final AppView view;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public SocialPlayerRowPresented(String gamePlaySessionId, GamePlayerList list, Double rowIndex, SocialDbRecord player, AppView view, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.SocialPlayerRowPresented");
        this.gamePlaySessionId = gamePlaySessionId;
        this.list = list;
        this.rowIndex = rowIndex;
        this.player = player;
        this.view = view;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "list", list);
        // rowIndex is not a String, so it goes through addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "rowIndex", rowIndex);
        ExtCLUtils.addObjectToJson(json, "player", player);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
