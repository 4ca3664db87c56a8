/*
 * Records a cached reset of the preferred language as a game discrete event. It has the same
 * fields, constructor order and JSON keys as the plain reset event, and only the registered
 * context type name differs.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PreferredLanguageResetCached extends DiscreteEvent {
    private final String androidLocale;
    private final String description;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    /**
     * The signature matches PreferredLanguageReset exactly, so choosing the wrong class compiles.
     * The context type is the only thing in the output that tells them apart.
     */
    public PreferredLanguageResetCached(String androidLocale, String description, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        addContextType("game.PreferredLanguageResetCached");
        this.androidLocale = androidLocale;
        this.description = description;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "androidLocale", androidLocale);
        ExtCLUtils.addStringToJson(json, "description", description);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
