/*
 * Holds five nullable facts about an error and writes them after the type fields. description and
 * the two codes go in as strings; attributable and errorSource go in as objects.
 */
package com.netflix.cl.model

import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/**
 * What an error event says about the error.
 */
class ErrorDetails(
    val description: String?,
    val errorCode: String?,
    val attributable: Boolean?,
    val componentErrorCode: String?,
    val errorSource: Array<String>?,
) : Data() {
    /**
     * Data adds no type of its own, so types is just ["ErrorDetails"].
     */
    init {
        addContextType("ErrorDetails")
    }

    /**
     * Returns the same value as description under a second name.
     */
    val errorString: String?
        get() = description

    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "description", description)
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode)
        ExtCLUtils.addObjectToJson(json, "attributable", attributable)
        ExtCLUtils.addStringToJson(json, "componentErrorCode", componentErrorCode)
        ExtCLUtils.addObjectToJson(json, "errorSource", errorSource)
        return json
    }
}
