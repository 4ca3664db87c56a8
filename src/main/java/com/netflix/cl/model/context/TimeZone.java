/*
 * A context with one Long offset written under "offsetMs", after types ["TimeZone", "Context"].
 * The Logger keeps only the newest TimeZone added.
 */
package com.netflix.cl.model.context;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class TimeZone extends CLContext {
    private final Long offsetMs;

    public TimeZone(Long offsetMs) {
        addContextType("TimeZone");
        this.offsetMs = offsetMs;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "offsetMs", offsetMs);
        return json;
    }
}
