package com.netflix.cl.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the client log is made of: events, sessions, contexts and the values they carry. Each
 * constructor adds its type name, base first, so "type" is the most specific one and "types" lists
 * them all from the most specific.
 */
public abstract class Data {
    private final List<String> contextTypes = new ArrayList<>();

    protected final void addContextType(@NonNull String type) {
        contextTypes.add(0, type);
    }

    protected static void addStringToJson(@NonNull JSONObject json, @NonNull String key, @Nullable String value) {
        ExtCLUtils.addStringToJson(json, key, value);
    }

    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        if (!contextTypes.isEmpty()) {
            ExtCLUtils.addStringToJson(json, "type", contextTypes.get(0));
            ExtCLUtils.addObjectToJson(json, "types", new JSONArray(contextTypes));
        }
        return json;
    }

    @NonNull
    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
