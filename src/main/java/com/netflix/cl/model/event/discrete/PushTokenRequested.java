/*
 * Reports the result of a push token request as a plain discrete event. It has the same success
 * flag and error details fields and keys as the service initialization event, and only the context
 * type differs.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PushTokenRequested extends DiscreteEvent {
    private final Boolean success;
    private final ErrorDetails errorDetails;

    public PushTokenRequested(Boolean success, ErrorDetails errorDetails) {
        addContextType("PushTokenRequested");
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
