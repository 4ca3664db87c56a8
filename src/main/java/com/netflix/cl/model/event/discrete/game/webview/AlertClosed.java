/*
 * Builds an immutable event that records an alert in a web view being closed. It stores the action
 * taken, the metric, presented-alert and alert ids, the web view and session ids, a raw JSON
 * payload, the current and parent AppView, a CommandValue and tracking info. The constructor tags
 * the context type and keeps eleven values, and toJSONObject writes each of them onto the parent's
 * JSON object.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.webview.AlertActionType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AlertClosed extends DiscreteEvent {
    /**
     * metricId, presentedAlertId and alertId are separate boxed Longs and can each be null.
     */
    private final Long metricId;
    private final Long presentedAlertId;
    private final String gamePlaySessionId;
    private final AlertActionType action;
    private final String webViewId;
    private final Long alertId;
    /**
     * The payload is held as the JSONObject passed in and handed to addObjectToJson when the event
     * is serialized.
     */
    private final JSONObject payload;
    private final AppView view;
    private final AppView parentView;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    /**
     * Three Long ids (metricId, presentedAlertId, alertId) and two AppView values (view,
     * parentView) bind by position alone, so swapping any pair of the same type compiles.
     */
    public AlertClosed(Long metricId, Long presentedAlertId, String gamePlaySessionId, AlertActionType action, String webViewId, Long alertId, JSONObject payload, AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
        addContextType("game.webview.AlertClosed");
        this.metricId = metricId;
        this.presentedAlertId = presentedAlertId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.action = action;
        this.webViewId = webViewId;
        this.alertId = alertId;
        this.payload = payload;
        this.view = view;
        this.parentView = parentView;
        this.command = command;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "presentedAlertId", presentedAlertId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "action", action);
        ExtCLUtils.addStringToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "alertId", alertId);
        // The payload is added as one value under the "payload" key, and how it is nested is
        // decided by addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "payload", payload);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
