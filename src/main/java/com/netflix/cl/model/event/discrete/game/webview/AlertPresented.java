/*
 * Builds an immutable event that records an alert being presented in a web view. It stores the
 * metric, presented-alert and alert ids, the web view and session ids, a raw JSON payload, the
 * view, a failed flag and tracking info. The constructor tags the context type and keeps nine
 * values, and toJSONObject writes them onto the parent's JSON object.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AlertPresented extends DiscreteEvent {
    private final Long metricId;
    private final Long presentedAlertId;
    private final String gamePlaySessionId;
    private final String webViewId;
    private final Long alertId;
    private final JSONObject payload;
    private final AppView view;
    /**
     * failed is a boxed Boolean, so a caller can pass null instead of true or false.
     */
    private final Boolean failed;
    private final TrackingInfo trackingInfo;

    /**
     * metricId and presentedAlertId are adjacent Long parameters; a swap compiles and puts each id
     * under the other key.
     */
    public AlertPresented(Long metricId, Long presentedAlertId, String gamePlaySessionId, String webViewId, Long alertId, JSONObject payload, AppView view, Boolean failed, TrackingInfo trackingInfo) {
        addContextType("game.webview.AlertPresented");
        this.metricId = metricId;
        this.presentedAlertId = presentedAlertId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.webViewId = webViewId;
        this.alertId = alertId;
        this.payload = payload;
        this.view = view;
        this.failed = failed;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "presentedAlertId", presentedAlertId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addStringToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "alertId", alertId);
        // The payload JSONObject is passed to addObjectToJson as a single value under the
        // "payload" key.
        ExtCLUtils.addObjectToJson(json, "payload", payload);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "failed", failed);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
