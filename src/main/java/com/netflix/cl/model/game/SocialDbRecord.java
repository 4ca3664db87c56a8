/*
 * Holds one player's social entry (userGuid, friendship status, handle, presence and ucid) and
 * writes it into an event's JSON under the context type game.SocialDbRecord. The constructor takes
 * the five values in the same order that toJSONObject writes them.
 */
package com.netflix.cl.model.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SocialDbRecord extends Data {
    private final String userGuid;
    private final FriendshipStatus friendshipStatus;
    private final String handle;
    private final PresenceStatus presence;
    private final String ucid;

    public SocialDbRecord(String userGuid, FriendshipStatus friendshipStatus, String handle, PresenceStatus presence, String ucid) {
        addContextType("game.SocialDbRecord");
        this.userGuid = userGuid;
        this.friendshipStatus = friendshipStatus;
        this.handle = handle;
        this.presence = presence;
        this.ucid = ucid;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // Strings are written as they are and the two enums by their names, so connected and
        // online become "connected" and "online"; any null field leaves its key out.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "userGuid", userGuid);
        ExtCLUtils.addObjectToJson(json, "friendshipStatus", friendshipStatus);
        ExtCLUtils.addStringToJson(json, "handle", handle);
        ExtCLUtils.addObjectToJson(json, "presence", presence);
        ExtCLUtils.addStringToJson(json, "ucid", ucid);
        return json;
    }
}
