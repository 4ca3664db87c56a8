/*
 * A game context holding one EngagementType value under "engagement". Its types are
 * ["game.EngagementState", "Context"], so type carries the "game." prefix.
 */
package com.netflix.cl.model.context.game;

import androidx.annotation.NonNull;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.model.game.mobile.EngagementType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class EngagementState extends CLContext {
    private final EngagementType engagement;

    /**
     * engagement may be null; a later EngagementState given to the Logger replaces this one.
     */
    public EngagementState(EngagementType engagement) {
        addContextType("game.EngagementState");
        this.engagement = engagement;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "engagement", engagement);
        return json;
    }
}
