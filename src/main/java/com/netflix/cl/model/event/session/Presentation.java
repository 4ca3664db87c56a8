/*
 * A session for something being presented in a view. It holds the view and tracking info and
 * writes both into the session's JSON, with no getters.
 */
package com.netflix.cl.model.event.session;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Presentation extends Session {
    private final AppView view;
    private final TrackingInfo trackingInfo;

    public Presentation(AppView view, TrackingInfo trackingInfo) {
        addContextType("Presentation");
        this.view = view;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Same keys as NavigationLevel, so the two differ only in their context type.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
