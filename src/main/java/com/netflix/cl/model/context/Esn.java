/*
 * A context holding one esn string under key "esn". Each add to the Logger removes any earlier
 * Esn, so at most one is in force.
 */
package com.netflix.cl.model.context;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Esn extends CLContext {
    private final String esn;

    public Esn(String esn) {
        addContextType("Esn");
        this.esn = esn;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "esn", esn);
        return json;
    }
}
