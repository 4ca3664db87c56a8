/*
 * A session for presenting a game web view. It holds the metric id, game play session id, web view
 * id, view and tracking info, and writes them after Session's JSON.
 */
package com.netflix.cl.model.event.session.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class WebViewPresentation extends Session {
    private final Long metricId;
    private final String gamePlaySessionId;
    private final String webViewId;
    private final AppView view;
    private final TrackingInfo trackingInfo;

    public WebViewPresentation(Long metricId, String gamePlaySessionId, String webViewId, AppView view, TrackingInfo trackingInfo) {
        // Session's constructor runs first and adds Session, so this prefixed tag comes second.
        // getName still returns WebViewPresentation.
        addContextType("game.webview.WebViewPresentation");
        this.metricId = metricId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.webViewId = webViewId;
        this.view = view;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The two id strings go through addStringToJson, and the other three values go through
        // addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addStringToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
