/*
 * A discrete event for a push credentials request: an ErrorDetails and a status, written under
 * "errorDetails" and "status" after types PushCredentialsRequested, DiscreteEvent, Event.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.PushCredentialsRequestedStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PushCredentialsRequested extends DiscreteEvent {
    private final ErrorDetails errorDetails;
    private final PushCredentialsRequestedStatus status;

    /**
     * Both arguments may be null; when given, status is one of local, remote or notFound.
     */
    public PushCredentialsRequested(ErrorDetails errorDetails, PushCredentialsRequestedStatus status) {
        addContextType("PushCredentialsRequested");
        this.errorDetails = errorDetails;
        this.status = status;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "status", status);
        return json;
    }
}
