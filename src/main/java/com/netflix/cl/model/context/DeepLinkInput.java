/*
 * A deep-link context: a deferred flag, the link string and a Double version, written after types
 * ["DeepLinkInput", "Context"]. Given to the Logger, it replaces any earlier DeepLinkInput and
 * goes out with every later event.
 */
package com.netflix.cl.model.context;

import androidx.annotation.NonNull;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class DeepLinkInput extends CLContext {
    private final Boolean deferred;
    private final String deepLink;
    private final Double version;

    /**
     * All three arguments may be null; nothing is checked.
     */
    public DeepLinkInput(Boolean deferred, String deepLink, Double version) {
        addContextType("DeepLinkInput");
        this.deferred = deferred;
        this.deepLink = deepLink;
        this.version = version;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "deferred", deferred);
        ExtCLUtils.addStringToJson(json, "deepLink", deepLink);
        ExtCLUtils.addObjectToJson(json, "version", version);
        return json;
    }
}
