/*
 * Captures debug details for a game web view as a discrete event: a version number, the app's id
 * and version, the SDK type, a creation time and tracking info. The constructor stores these
 * values, and toJSONObject appends them to the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class WebViewDebug extends DiscreteEvent {
    private final Long version;
    private final String appId;
    private final String appVersion;
    /**
     * Serialized under the key sdkType, whereas the other web-view events in this package use
     * gameSdkType. Any consumer that reads the JSON has to handle both keys.
     */
    private final GameSdkType sdkType;
    private final Long createTime;
    private final TrackingInfo trackingInfo;

    public WebViewDebug(Long version, String appId, String appVersion, GameSdkType sdkType, Long createTime, TrackingInfo trackingInfo) {
        addContextType("game.webview.WebViewDebug");
        this.version = version;
        this.appId = appId;
        this.appVersion = appVersion;
        this.sdkType = sdkType;
        this.createTime = createTime;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "version", version);
        ExtCLUtils.addStringToJson(json, "appId", appId);
        ExtCLUtils.addStringToJson(json, "appVersion", appVersion);
        // The key comes from the field name, not from the gameSdkType key used by the sibling
        // events.
        ExtCLUtils.addObjectToJson(json, "sdkType", sdkType);
        ExtCLUtils.addObjectToJson(json, "createTime", createTime);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
