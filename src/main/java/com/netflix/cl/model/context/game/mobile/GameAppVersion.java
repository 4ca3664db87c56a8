/*
 * A game app version context holding versionName and versionCode. Both are strings, written in
 * that order after type "game.mobile.GameAppVersion".
 */
package com.netflix.cl.model.context.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GameAppVersion extends CLContext {
    private final String versionName;
    /**
     * versionCode is kept as a String, not a number, and is written with the string helper.
     */
    private final String versionCode;

    public GameAppVersion(String versionName, String versionCode) {
        addContextType("game.mobile.GameAppVersion");
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "versionName", versionName);
        ExtCLUtils.addStringToJson(json, "versionCode", versionCode);
        return json;
    }
}
