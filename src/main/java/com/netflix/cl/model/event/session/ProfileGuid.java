/*
 * A session that carries only a profile identifier string, which it adds to the session's JSON.
 */
package com.netflix.cl.model.event.session;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ProfileGuid extends Session {
    private final String profileGuid;

    public ProfileGuid(String profileGuid) {
        addContextType("ProfileGuid");
        this.profileGuid = profileGuid;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Added through the string helper, so null handling is whatever ExtCLUtils.addStringToJson
        // does.
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid);
        return json;
    }
}
