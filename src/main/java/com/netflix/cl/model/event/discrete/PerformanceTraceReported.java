/*
 * Abstract discrete event for a reported performance trace: a JSON payload, a context id and a
 * timestamp, written under "data", "contextId" and "timeStampMs". Each subclass adds its own type
 * ahead of "PerformanceTraceReported".
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class PerformanceTraceReported extends DiscreteEvent {
    private final JSONObject data;
    private final Long contextId;
    private final Long timeStampMs;

    protected PerformanceTraceReported(JSONObject data, Long contextId, Long timeStampMs) {
        addContextType("PerformanceTraceReported");
        this.data = data;
        this.contextId = contextId;
        this.timeStampMs = timeStampMs;
    }

    /**
     * Returns the stored payload object itself, so edits made through it change what later JSON
     * carries.
     */
    @NonNull
    public final JSONObject getData() {
        return data;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "data", data);
        ExtCLUtils.addObjectToJson(json, "contextId", contextId);
        ExtCLUtils.addObjectToJson(json, "timeStampMs", timeStampMs);
        return json;
    }
}
