/*
 * Data holding three parallel string arrays of achievement ids and names, serialized after Data's
 * JSON.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementMetadata extends Data {
    private final String[] unlockedIds;
    private final String[] names;
    private final String[] lockedIds;

    /**
     * The arrays are stored by reference, and nothing checks their lengths or links ids to names.
     */
    public AchievementMetadata(String[] unlockedIds, String[] names, String[] lockedIds) {
        addContextType("game.AchievementMetadata");
        this.unlockedIds = unlockedIds;
        this.names = names;
        this.lockedIds = lockedIds;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "unlockedIds", unlockedIds);
        ExtCLUtils.addObjectToJson(json, "names", names);
        ExtCLUtils.addObjectToJson(json, "lockedIds", lockedIds);
        return json;
    }
}
