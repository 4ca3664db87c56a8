/*
 * A discrete event carrying a caller's JSONObject under "data". The field keeps that very object,
 * not a copy, and hands it over each time toJSONObject runs.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class DebugEvent extends DiscreteEvent {
    private final JSONObject data;

    public DebugEvent(JSONObject data) {
        addContextType("DebugEvent");
        this.data = data;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "data", data);
        return json;
    }
}
