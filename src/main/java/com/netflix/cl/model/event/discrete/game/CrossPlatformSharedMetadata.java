/*
 * Wraps a metadata string and tracking info as a game discrete event. toJSONObject adds both to
 * the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class CrossPlatformSharedMetadata extends DiscreteEvent {
    private final String metadata;
    private final TrackingInfo trackingInfo;

    public CrossPlatformSharedMetadata(String metadata, TrackingInfo trackingInfo) {
        // Game events register names with a "game." prefix, unlike the push events in the parent
        // package, which use bare names.
        addContextType("game.CrossPlatformSharedMetadata");
        this.metadata = metadata;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "metadata", metadata);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
