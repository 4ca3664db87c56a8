/*
 * A session for editing a profile. It records the view, the profile being edited, the parent view,
 * the profile settings, the command that triggered the edit and tracking info. The constructor
 * stores these values, and toJSONObject appends them after Session's JSON.
 */
package com.netflix.cl.model.event.session.action;

import androidx.annotation.NonNull;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.ProfileSettings;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * There are no getters, so the values can be read back only from the JSON.
 */
public class EditProfile extends Session {
    private final AppView view;
    private final String profileGuid;
    private final AppView parentView;
    private final ProfileSettings settings;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    /**
     * The arguments are stored without null checks, and settings is kept by reference.
     */
    public EditProfile(AppView view, String profileGuid, AppView parentView, ProfileSettings settings, CommandValue command, TrackingInfo trackingInfo) {
        addContextType("EditProfile");
        this.view = view;
        this.profileGuid = profileGuid;
        this.parentView = parentView;
        this.settings = settings;
        this.command = command;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // profileGuid is the only string here and goes through addStringToJson. The other five
        // values use addObjectToJson.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid);
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addObjectToJson(json, "settings", settings);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
