/*
 * Builds an immutable event recording a successful sign-in with its AuthType. The constructor tags
 * the context type, and toJSONObject adds authType to the parent's JSON object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SignInSucceeded extends DiscreteEvent {
    private final AuthType authType;

    public SignInSucceeded(AuthType authType) {
        addContextType("game.mobile.SignInSucceeded");
        this.authType = authType;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // authType is an enum, so it goes through addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "authType", authType);
        return json;
    }
}
