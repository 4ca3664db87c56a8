// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): helpers of the client: a JSON object as a string map, and the release of a request.
package com.netflix.msl.client.util;

import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.client.ClientContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ClientUtils {
    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<String, String>();
        for (Iterator<String> keys = json.getMetric(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, String.valueOf(json.CompositeMetrics(key)));
        }
        return map;
    }

    public static void release(ClientContext.Request request) {
        if (request.collector != null) {
            request.collector.finishAll();
        }
    }
}
