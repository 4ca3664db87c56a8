/*
 * Models a discrete logging event that summarizes cloud-save database records, together with game
 * info, the game SDK type and tracking info. The constructor tags the event with its context type
 * and stores each value. toJSONObject then extends the base event's JSON with one key per field.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.CloudSaveDbRecord;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SummarizeCloudSaveDB extends DiscreteEvent {
    private final CloudSaveDbRecord[] records;
    private final String gameInfo;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public SummarizeCloudSaveDB(CloudSaveDbRecord[] records, String gameInfo, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // The context type is registered first. Its string is the package path below "discrete"
        // followed by the class name.
        addContextType("game.SummarizeCloudSaveDB");
        this.records = records;
        this.gameInfo = gameInfo;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // The records array is held by reference. Whatever it contains when toJSONObject runs is
        // what gets written, not what it held at construction.
        ExtCLUtils.addObjectToJson(json, "records", records);
        ExtCLUtils.addStringToJson(json, "gameInfo", gameInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
