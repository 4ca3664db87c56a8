/*
 * Carries one player id into an event's JSON under the context type game.PlayerIdentity, and is
 * nested by PlayerIdentityResult.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerIdentity extends Data {
    private final String playerId;

    public PlayerIdentity(String playerId) {
        addContextType("game.PlayerIdentity");
        this.playerId = playerId;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // A null playerId leaves the key out rather than writing a JSON null.
        ExtCLUtils.addStringToJson(json, "playerId", playerId);
        return json;
    }
}
