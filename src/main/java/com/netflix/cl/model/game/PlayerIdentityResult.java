/*
 * Pairs a player identity with its lookup status for an event's JSON, under the context type
 * game.PlayerIdentityResult.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerIdentityResult extends Data {
    private final PlayerIdentity identity;
    private final PlayerStatus status;

    public PlayerIdentityResult(PlayerIdentity identity, PlayerStatus status) {
        addContextType("game.PlayerIdentityResult");
        this.identity = identity;
        this.status = status;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // The identity nests as its own JSON object and the status as its constant name, so ok
        // gives "status": "ok"; a null field is skipped.
        ExtCLUtils.addObjectToJson(json, "identity", identity);
        ExtCLUtils.addObjectToJson(json, "status", status);
        return json;
    }
}
