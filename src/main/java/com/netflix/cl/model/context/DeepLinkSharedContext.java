/*
 * A context carrying one shared id string under "sharedUuid". Its types come out
 * ["DeepLinkSharedContext", "Context"], and adding it to the Logger replaces any earlier one of
 * this class.
 */
package com.netflix.cl.model.context;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class DeepLinkSharedContext extends CLContext {
    private final String sharedUuid;

    public DeepLinkSharedContext(String sharedUuid) {
        addContextType("DeepLinkSharedContext");
        this.sharedUuid = sharedUuid;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "sharedUuid", sharedUuid);
        return json;
    }
}
