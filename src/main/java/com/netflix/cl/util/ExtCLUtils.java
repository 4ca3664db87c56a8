package com.netflix.cl.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.model.Data;
import com.netflix.cl.model.Error;
import com.netflix.cl.model.TrackingInfo;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the values of events into their JSON. A null value leaves its key out.
 */
public final class ExtCLUtils {
    private ExtCLUtils() {
    }

    public static void addStringToJson(@NonNull JSONObject json, @NonNull String key, @Nullable String value) {
        addObjectToJson(json, key, value);
    }

    public static void addObjectToJson(@NonNull JSONObject json, @NonNull String key, @Nullable Object value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, toJsonValue(value));
        } catch (JSONException e) {
            Log.w("nf_cl", "Failed to add " + key + " to event", e);
        }
    }

    /**
     * Models and tracking info become their JSON, enums their name, arrays and collections a
     * JSON array of their converted items; anything else is written as it is.
     */
    private static Object toJsonValue(Object value) {
        if (value instanceof Data) {
            return ((Data) value).toJSONObject();
        }
        if (value instanceof TrackingInfo) {
            return ((TrackingInfo) value).toJSONObject();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(item == null ? JSONObject.NULL : toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(item == null ? JSONObject.NULL : toJsonValue(item));
            }
            return array;
        }
        return value;
    }

    @NonNull
    public static Error toError(@NonNull String name, @Nullable Throwable throwable) {
        return toError(name, null, throwable);
    }

    /**
     * The message falls back to the throwable's.
     */
    @NonNull
    public static Error toError(@NonNull String name, @Nullable String message, @Nullable Throwable throwable) {
        String text = message != null || throwable == null ? message : throwable.getMessage();
        return new Error(name, text, throwable == null ? null : Log.getStackTraceString(throwable));
    }
}
