/*
 * A discrete event carrying an AppView, a boxed failed flag and TrackingInfo. They are written
 * under "view", "failed" and "trackingInfo" after types Presented, DiscreteEvent, Event.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Presented extends DiscreteEvent {
    private final AppView view;
    private final Boolean failed;
    private final TrackingInfo trackingInfo;

    /**
     * No argument is checked; failed may be null, true or false.
     */
    public Presented(AppView view, Boolean failed, TrackingInfo trackingInfo) {
        addContextType("Presented");
        this.view = view;
        this.failed = failed;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "failed", failed);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
