/*
 * A session for a push-notification registration attempt. It stores the view, parent view, command
 * and tracking info and serializes them after Session's JSON. RegisterForPushNotificationsEnded
 * takes an instance of this class to close the session.
 */
package com.netflix.cl.model.event.session.action;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * The Logger must set this session's id before the matching RegisterForPushNotificationsEnded is
 * serialized.
 */
public class RegisterForPushNotifications extends Session {
    private final AppView view;
    private final AppView parentView;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    public RegisterForPushNotifications(AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
        addContextType("RegisterForPushNotifications");
        this.view = view;
        this.parentView = parentView;
        this.command = command;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The result of the registration is not recorded here but on the Ended event.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
