/*
 * Models a discrete logging event that summarizes social database records for one game play
 * session, along with the SDK type and tracking info. Values are fixed at construction. They are
 * turned into JSON only when toJSONObject is called, on top of whatever the base event produces.
 */
package com.netflix.cl.model.event.discrete.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.SocialDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SummarizeSocialDB extends DiscreteEvent {
    private final SocialDbRecord[] records;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final TrackingInfo trackingInfo;

    public SummarizeSocialDB(SocialDbRecord[] records, String gamePlaySessionId, GameSdkType gameSdkType, TrackingInfo trackingInfo) {
        // Registers this event's context name before the fields are set. The name mirrors the
        // package path after "discrete" plus the class name.
        addContextType("game.SummarizeSocialDB");
        this.records = records;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.trackingInfo = trackingInfo;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Starts from the base event's JSON so the shared event data is kept. Only this event's
        // keys are added to it.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "records", records);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
