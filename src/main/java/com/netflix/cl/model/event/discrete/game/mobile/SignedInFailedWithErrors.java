/*
 * Builds an immutable event for a sign-in that failed, holding an ErrorDetails object and the
 * AuthType used. The constructor tags the context type, and toJSONObject adds both values to the
 * parent's JSON object.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Unlike most events in this package, it carries neither GameSdkType nor TrackingInfo.
 */
public class SignedInFailedWithErrors extends DiscreteEvent {
    private final ErrorDetails errorDetails;
    private final AuthType authType;

    public SignedInFailedWithErrors(ErrorDetails errorDetails, AuthType authType) {
        addContextType("game.mobile.SignedInFailedWithErrors");
        this.errorDetails = errorDetails;
        this.authType = authType;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Both values are non-String types, so both go through addObjectToJson.
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "authType", authType);
        return json;
    }
}
