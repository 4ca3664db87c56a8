/*
 * Wraps one origination string in a JSON object, built once at construction, so it can be passed
 * to logging as tracking info.
 */
package com.netflix.nfgsdk.internal.qoe.impl.navigation

import com.netflix.cl.model.TrackingInfo
import org.json.JSONException
import org.json.JSONObject

class OriginationTrackingInfo @Throws(JSONException::class) constructor(private val origination: String) : TrackingInfo {

    companion object

    private val json: JSONObject = JSONObject()
        .put("origination", origination)

    /**
     * Returns the same JSONObject instance on every call, so toString reflects any change a caller
     * makes to it.
     */
    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }
}
