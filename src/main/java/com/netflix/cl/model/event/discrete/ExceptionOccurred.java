/*
 * A discrete event for an exception: a boxed fatal flag and an error string, written under "fatal"
 * and "error" after types ExceptionOccurred, DiscreteEvent, Event.
 */
package com.netflix.cl.model.event.discrete;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ExceptionOccurred extends DiscreteEvent {
    private final Boolean fatal;
    private final String error;

    /**
     * fatal may be null as well as true or false.
     */
    public ExceptionOccurred(Boolean fatal, String error) {
        addContextType("ExceptionOccurred");
        this.fatal = fatal;
        this.error = error;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "fatal", fatal);
        ExtCLUtils.addStringToJson(json, "error", error);
        return json;
    }
}
