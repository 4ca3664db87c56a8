/*
 * Carries a handled error's name, message and stack trace as plain strings. They are written after
 * Data's type fields, so the JSON holds type "Error", types ["Error"], then name, message and
 * stackTrace.
 */
package com.netflix.cl.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * A handled error: its name, message and the throwable's stack trace.
 */
public class Error extends Data {
    private final String name;
    private final String message;
    private final String stackTrace;

    /**
     * Only name is marked non-null; message and stackTrace may be null.
     */
    public Error(@NonNull String name, @Nullable String message, @Nullable String stackTrace) {
        addContextType("Error");
        this.name = name;
        this.message = message;
        this.stackTrace = stackTrace;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "name", name);
        ExtCLUtils.addStringToJson(json, "message", message);
        ExtCLUtils.addStringToJson(json, "stackTrace", stackTrace);
        return json;
    }
}
