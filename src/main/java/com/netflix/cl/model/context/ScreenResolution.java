/*
 * A context with width and height as boxed Longs, each written under its own key and possibly
 * null. Its types are ["ScreenResolution", "Context"].
 */
package com.netflix.cl.model.context;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ScreenResolution extends CLContext {
    private final Long width;
    private final Long height;

    /**
     * Width comes first; both parameters are Long, so swapped arguments still compile.
     */
    public ScreenResolution(Long width, Long height) {
        addContextType("ScreenResolution");
        this.width = width;
        this.height = height;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "width", width);
        ExtCLUtils.addObjectToJson(json, "height", height);
        return json;
    }
}
