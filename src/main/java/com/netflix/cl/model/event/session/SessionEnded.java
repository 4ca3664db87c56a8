/*
 * Marks the end of a session. It keeps a reference to the Session and writes that session's id
 * into its own JSON, which ties the end event to the start that the Logger gave an id.
 */
package com.netflix.cl.model.event.session;

import androidx.annotation.NonNull;

import com.netflix.cl.model.Event;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The end of a session, logged under the session's id.
 */
public class SessionEnded extends Event {
    private final Session session;

    public SessionEnded(@NonNull Session session) {
        addContextType("SessionEnded");
        this.session = session;
    }

    @NonNull
    public final Session getSession() {
        return session;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // The id is read when the JSON is built, not when this object is created. If setId was
        // never called, getId returns null. A null session would throw a NullPointerException at
        // this line.
        ExtCLUtils.addObjectToJson(json, "sessionId", session.getId());
        return json;
    }
}
