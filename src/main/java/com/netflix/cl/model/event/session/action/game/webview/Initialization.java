/*
 * A session for initializing a game web view. It ties together a metric id, the game play session,
 * the web view id, the views involved, the command and tracking info. The constructor stores all
 * seven values, and toJSONObject appends them after Session's JSON.
 */
package com.netflix.cl.model.event.session.action.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Initialization extends Session {
    private final Long metricId;
    private final AppView view;
    private final String gamePlaySessionId;
    private final AppView parentView;
    private final String webViewId;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    public Initialization(Long metricId, AppView view, String gamePlaySessionId, AppView parentView, String webViewId, CommandValue command, TrackingInfo trackingInfo) {
        // The context type has the game.webview. prefix, but Session.getName returns only the
        // simple class name, Initialization. Lookups by name and by context type use different
        // strings.
        addContextType("game.webview.Initialization");
        this.metricId = metricId;
        this.view = view;
        this.gamePlaySessionId = gamePlaySessionId;
        this.parentView = parentView;
        this.webViewId = webViewId;
        this.command = command;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The two id strings use addStringToJson, while metricId, the views, the command and the
        // tracking info use addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addStringToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
