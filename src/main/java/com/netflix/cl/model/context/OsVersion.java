/*
 * A context with an OS version string under "version", after types ["OsVersion", "Context"]. A
 * later OsVersion given to the Logger replaces this one.
 */
package com.netflix.cl.model.context;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class OsVersion extends CLContext {
    private final String version;

    public OsVersion(String version) {
        addContextType("OsVersion");
        this.version = version;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "version", version);
        return json;
    }
}
