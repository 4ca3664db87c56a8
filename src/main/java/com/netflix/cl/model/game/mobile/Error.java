/*
 * Carries a game error's name, code, attributable flag and description into an event's JSON under
 * the context type game.mobile.Error. It extends the model's Data and is a separate class from
 * com.netflix.cl.model.Error.
 */
package com.netflix.cl.model.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Error extends Data {
    private final String name;
    private final String code;
    private final Boolean attributable;
    private final String description;

    public Error(String name, String code, Boolean attributable, String description) {
        addContextType("game.mobile.Error");
        this.name = name;
        this.code = code;
        this.attributable = attributable;
        this.description = description;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "name", name);
        ExtCLUtils.addStringToJson(json, "code", code);
        // attributable is a boxed Boolean, so null leaves the key out while true or false is
        // written as a JSON boolean.
        ExtCLUtils.addObjectToJson(json, "attributable", attributable);
        ExtCLUtils.addStringToJson(json, "description", description);
        return json;
    }
}
