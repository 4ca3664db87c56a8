// Stand-in for the maker's repackaged org.json (com.netflix.android.org.json, not served): a JSON
// object over Android's org.json, with the members its callers use under the names they use them
// (CompositeMetrics = put/get, toString(key) = has, set = getJSONObject, equals = optString,
// diff = getString, getMetric = getLong or keys, putMetric = getInt). Nested objects and arrays come
// back as this package's types.
package com.netflix.android.org.json;

import java.util.Iterator;

public class JSONObject {
    /** The JSON null value. */
    public static final Object CompositeMetrics = org.json.JSONObject.NULL;

    final org.json.JSONObject json;

    public JSONObject() {
        json = new org.json.JSONObject();
    }

    public JSONObject(String source) {
        try {
            json = new org.json.JSONObject(source);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    /** The string as a quoted JSON string literal. */
    public static String getMetrics(String value) {
        return org.json.JSONObject.quote(value);
    }

    public JSONObject CompositeMetrics(String key, Object value) {
        return put(key, value);
    }

    public JSONObject put(String key, Object value) {
        try {
            json.put(key, unwrap(value));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
        return this;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public boolean toString(String key) {
        return json.has(key);
    }

    public Object CompositeMetrics(String key) {
        try {
            return wrap(json.get(key));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public JSONObject set(String key) {
        Object value = CompositeMetrics(key);
        if (!(value instanceof JSONObject)) {
            throw new JSONException("JSONObject[" + getMetrics(key) + "] is not a JSONObject.");
        }
        return (JSONObject) value;
    }

    public String diff(String key) {
        try {
            return json.getString(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /** The value as a string, or null when there is none. */
    public String equals(String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public long getMetric(String key) {
        try {
            return json.getLong(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public int putMetric(String key) {
        try {
            return json.getInt(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    /** The keys. */
    public Iterator<String> getMetric() {
        return json.keys();
    }

    public String toString(int indent) {
        try {
            return json.toString(indent);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }

    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) return new JSONObject((org.json.JSONObject) value);
        if (value instanceof org.json.JSONArray) return new JSONArray((org.json.JSONArray) value);
        return value;
    }

    static Object unwrap(Object value) {
        if (value instanceof JSONObject) return ((JSONObject) value).json;
        if (value instanceof JSONArray) return ((JSONArray) value).json;
        return value;
    }
}
