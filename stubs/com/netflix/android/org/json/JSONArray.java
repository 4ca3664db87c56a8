// Stand-in for the maker's repackaged org.json (com.netflix.android.org.json, not served): a JSON
// array over Android's org.json, with the members its callers use under the names they use them
// (CompositeMetrics = put, set = getJSONObject, diff() = length, diff(index) = get).
package com.netflix.android.org.json;

public class JSONArray {
    final org.json.JSONArray json;

    public JSONArray() {
        json = new org.json.JSONArray();
    }

    public JSONArray(String source) {
        try {
            json = new org.json.JSONArray(source);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    public JSONArray CompositeMetrics(Object value) {
        json.put(JSONObject.unwrap(value));
        return this;
    }

    public int diff() {
        return json.length();
    }

    public Object diff(int index) {
        try {
            return JSONObject.wrap(json.get(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public JSONObject set(int index) {
        Object value = diff(index);
        if (!(value instanceof JSONObject)) {
            throw new JSONException("JSONArray[" + index + "] is not a JSONObject.");
        }
        return (JSONObject) value;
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
}
