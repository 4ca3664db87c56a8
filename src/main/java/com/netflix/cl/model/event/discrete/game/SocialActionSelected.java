/*
 * Carries one selected social action in a game: the play session id, the player record, the view
 * and its parent view, the command and tracking info. The constructor tags the event with its
 * context type and fills final fields once. toJSONObject then extends the base event's JSON with
 * each of those six values under a fixed key.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.SocialDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SocialActionSelected extends DiscreteEvent {
    private final String gamePlaySessionId;
    private final SocialDbRecord player;
    private final AppView view;
    private final AppView parentView;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    public SocialActionSelected(String gamePlaySessionId, SocialDbRecord player, AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
        // The literal is fixed per class, so renaming this class does not change the context type
        // sent.
        addContextType("game.SocialActionSelected");
        this.gamePlaySessionId = gamePlaySessionId;
        this.player = player;
        this.view = view;
        this.parentView = parentView;
        this.command = command;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Keys are string literals, so renaming a field leaves the written key as it is.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "player", player);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
