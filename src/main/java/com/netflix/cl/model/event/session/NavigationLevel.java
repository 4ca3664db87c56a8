/*
 * A session that stands for one level of navigation, holding the view and its tracking info. It
 * exposes both through getters and adds both to the JSON that Session builds.
 */
package com.netflix.cl.model.event.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class NavigationLevel extends Session {
    private final AppView view;
    private final TrackingInfo trackingInfo;

    public NavigationLevel(AppView view, TrackingInfo trackingInfo) {
        addContextType("NavigationLevel");
        this.view = view;
        this.trackingInfo = trackingInfo;
    }

    /**
     * May return null, because the constructor stores its argument without checking it. The same
     * applies to getTrackingInfo.
     */
    @Nullable
    public final AppView getView() {
        return view;
    }

    @Nullable
    public final TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The keys view and trackingInfo are added to the JSON produced by Session's chain.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
