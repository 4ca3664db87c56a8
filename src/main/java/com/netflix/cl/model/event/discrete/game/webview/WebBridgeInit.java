/*
 * Reports that the web bridge was initialized, together with the list of features it offers. The
 * constructor stores the features and the web view's identifiers. toJSONObject appends them to
 * DiscreteEvent's JSON. Unlike its sibling events, this one has no tracking info field.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class WebBridgeInit extends DiscreteEvent {
    /**
     * The constructor keeps the caller's array itself, not a copy. Any change the caller makes to
     * the array before serialization shows up in the features value.
     */
    private final String[] features;
    private final Long metricId;
    private final String webViewId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long createTime;

    /**
     * A null or empty features array is stored as given. Nothing here checks for either case.
     */
    public WebBridgeInit(String[] features, Long metricId, String webViewId, String gamePlaySessionId, GameSdkType gameSdkType, Long createTime) {
        addContextType("game.webview.WebBridgeInit");
        this.features = features;
        this.metricId = metricId;
        this.webViewId = webViewId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.createTime = createTime;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // The String[] goes through addObjectToJson, so how the array is turned into JSON is
        // decided there.
        ExtCLUtils.addObjectToJson(json, "features", features);
        ExtCLUtils.addObjectToJson(json, "metricId", metricId);
        ExtCLUtils.addStringToJson(json, "webViewId", webViewId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "createTime", createTime);
        return json;
    }
}
