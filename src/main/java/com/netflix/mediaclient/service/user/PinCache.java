/*
 * Keeps a string-to-string map in memory and mirrors it to the "pin_cache" preference as one JSON
 * object. The constructor reads that object back once, get reads only memory, and each put
 * rewrites the whole stored object from the map.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.CpuMetrics;
import com.netflix.mediaclient.util.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PinCache {
    private Map<String, String> cache = new HashMap<>();
    private Context context;

    public PinCache(@NonNull Context context) {
        this.context = context;
        String cachedPinMap = PreferenceUtils.getStringPref(context, "pin_cache", null);
        // When CpuMetrics.isEmpty reports the stored text as empty, nothing is parsed and the map
        // starts empty.
        if (!CpuMetrics.isEmpty(cachedPinMap)) {
            try {
                JSONObject jsonObj = new JSONObject(cachedPinMap);
                JSONArray names = jsonObj.names();
                if (names == null || names.length() <= 0) {
                    Log.d("nf_userAgent_pinCache", "PIN cache empty...");
                    return;
                }
                for (int i = 0; i < names.length(); i++) {
                    String name = names.getString(i);
                    this.cache.put(name, jsonObj.getString(name));
                }
            } catch (Throwable e) {
                Log.e("nf_userAgent_pinCache", e, "Failed to load pin cache!");
            }
        }
    }

    @Nullable
    public final String get(@NonNull String key) {
        return this.cache.get(key);
    }

    public final void put(@NonNull String key, @Nullable String value) {
        this.cache.put(key, value);
        JSONObject json = new JSONObject();
        synchronized (this.cache) {
            try {
                Set<String> keys = this.cache.keySet();
                for (String _key : keys) {
                    // JSONObject.put with a null value removes the key, so put("a", null) keeps
                    // "a" in memory but leaves it out of the stored text; after a reload, get("a")
                    // still returns null.
                    json.put(_key, this.cache.get(_key));
                }
            } catch(JSONException e){}
        }
        PreferenceUtils.putStringPref(context, "pin_cache", json.toString());
    }
}
