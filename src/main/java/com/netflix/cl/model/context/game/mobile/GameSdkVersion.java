/*
 * A context with a game SDK version string under "version". Its types are
 * ["game.mobile.GameSdkVersion", "Context"], and adding one to the Logger drops any earlier one.
 */
package com.netflix.cl.model.context.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GameSdkVersion extends CLContext {
    private final String version;

    public GameSdkVersion(String version) {
        addContextType("game.mobile.GameSdkVersion");
        this.version = version;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "version", version);
        return json;
    }
}
