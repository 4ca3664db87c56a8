/*
 * A session for opening a view from a game web view. It records the view it started from, the view
 * that was opened, the command, the content shown, and the web view and game session ids. The
 * constructor stores these values, and toJSONObject appends them after Session's JSON.
 */
package com.netflix.cl.model.event.session.action.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class OpenView extends Session {
    private final Long metricId;
    private final AppView view;
    private final CommandValue command;
    private final AppView openedView;
    private final String gamePlaySessionId;
    /**
     * Typed as Object, so any value is accepted. Its JSON form depends on
     * ExtCLUtils.addObjectToJson.
     */
    private final Object content;
    private final String webViewId;
    private final TrackingInfo trackingInfo;

    /**
     * view and openedView are separate arguments with no check that they differ. Both are written
     * under their own keys.
     */
    public OpenView(Long metricId, AppView view, CommandValue command, AppView openedView, String gamePlaySessionId, Object content, String webViewId, TrackingInfo trackingInfo) {
        addContextType("game.webview.OpenView");
        this.metricId = metricId;
        this.view = view;
        this.command = command;
        this.openedView = openedView;
        this.gamePlaySessionId = gamePlaySessionId;
        this.content = content;
        this.webViewId = webViewId;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Eight keys are added after Session's JSON, and content is passed as the raw object.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "openedView", openedView);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "content", content);
        ExtCLUtils.addStringToJson(json, "webViewId", webViewId);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
