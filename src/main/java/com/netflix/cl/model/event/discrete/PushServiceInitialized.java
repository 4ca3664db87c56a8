/*
 * Reports the result of push service initialization as a plain discrete event, not the tracked
 * base used by the notification events. It keeps a success flag and error details and writes both
 * onto the parent's JSON.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PushServiceInitialized extends DiscreteEvent {
    private final Boolean success;
    private final ErrorDetails errorDetails;

    /**
     * Nothing ties the two values together, so success true with error details, or false without
     * any, is accepted as given.
     */
    public PushServiceInitialized(Boolean success, ErrorDetails errorDetails) {
        addContextType("PushServiceInitialized");
        this.success = success;
        this.errorDetails = errorDetails;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        return json;
    }
}
