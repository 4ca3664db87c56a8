/*
 * A context naming the device model. Its JSON holds type, types ["Device", "Context"] and model,
 * which may be null.
 */
package com.netflix.cl.model.context;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Device extends CLContext {
    private final String model;

    public Device(String model) {
        addContextType("Device");
        this.model = model;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "model", model);
        return json;
    }
}
