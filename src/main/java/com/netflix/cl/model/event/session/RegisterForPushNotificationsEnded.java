/*
 * Ends a RegisterForPushNotifications session and records how the registration turned out. The
 * constructor hands the session to SessionEnded, which serializes the session's id. This class
 * then stores the outcome fields and appends them to that JSON. The started session's id must be
 * set before this event is serialized, or sessionId will be null.
 */
package com.netflix.cl.model.event.session;

import androidx.annotation.NonNull;

import com.netflix.cl.model.PushNotificationsRegistrationType;
import com.netflix.cl.model.event.session.action.RegisterForPushNotifications;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Extends SessionEnded, not Session, so it gets no id of its own. It is tied to the earlier
 * session through that session's id.
 */
public class RegisterForPushNotificationsEnded extends SessionEnded {
    /**
     * The flag fields are Boolean, not boolean, so each one can also be null.
     */
    private final Boolean failed;
    private final String token;
    private final String settingsState;
    private final Boolean loggedIn;
    private final PushNotificationsRegistrationType registrationType;
    private final Boolean enabled;
    private final Boolean foreground;
    private final String resultState;

    public RegisterForPushNotificationsEnded(RegisterForPushNotifications session, Boolean failed, String token, String settingsState, Boolean loggedIn, PushNotificationsRegistrationType registrationType, Boolean enabled, Boolean foreground, String resultState) {
        // The parameter type allows only a RegisterForPushNotifications session to be ended here,
        // and SessionEnded keeps a reference to it.
        super(session);
        addContextType("RegisterForPushNotificationsEnded");
        this.failed = failed;
        this.token = token;
        this.settingsState = settingsState;
        this.loggedIn = loggedIn;
        this.registrationType = registrationType;
        this.enabled = enabled;
        this.foreground = foreground;
        this.resultState = resultState;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The parent writes sessionId first, and the eight result fields are added after it.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "failed", failed);
        ExtCLUtils.addStringToJson(json, "token", token);
        ExtCLUtils.addStringToJson(json, "settingsState", settingsState);
        ExtCLUtils.addObjectToJson(json, "loggedIn", loggedIn);
        ExtCLUtils.addObjectToJson(json, "registrationType", registrationType);
        ExtCLUtils.addObjectToJson(json, "enabled", enabled);
        ExtCLUtils.addObjectToJson(json, "foreground", foreground);
        ExtCLUtils.addStringToJson(json, "resultState", resultState);
        return json;
    }
}
