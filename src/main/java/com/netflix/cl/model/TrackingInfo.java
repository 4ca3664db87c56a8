package com.netflix.cl.model;

import org.json.JSONObject;

/**
 * Tracking data an event carries as it is, as one JSON object.
 */
public interface TrackingInfo {
    JSONObject toJSONObject();
}
