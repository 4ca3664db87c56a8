/*
 * A Kotlin event for the end of the experimentation config request. It carries the metadata count,
 * a success flag, error strings and the time taken, together with the requestId, playId,
 * networkType and uuid keys that ExperimentationPlayerConfigGet also writes. Every constructor
 * parameter is a nullable private val. init adds the context type, and toJSONObject appends each
 * value to the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/**
 * The player's experimentation config request has ended.
 */
class ExperimentationPlayerConfigGetEnd(
    private val metadataCount: Long?,
    private val success: Boolean?,
    private val sdkVersion: Long?,
    private val errorType: String?,
    private val errorCategory: String?,
    private val timeTakenMs: Long?,
    private val requestId: String?,
    private val playId: String?,
    private val networkType: GameSdkType?,
    private val uuid: String?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.ExperimentationPlayerConfigGetEnd")
    }

    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "metadataCount", metadataCount)
        ExtCLUtils.addObjectToJson(json, "success", success)
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion)
        // errorType is a plain String in this event, unlike the ErrorType used by
        // ExperimentationPlayerConfigGetError, so it goes through addStringToJson.
        ExtCLUtils.addStringToJson(json, "errorType", errorType)
        ExtCLUtils.addStringToJson(json, "errorCategory", errorCategory)
        ExtCLUtils.addObjectToJson(json, "timeTakenMs", timeTakenMs)
        ExtCLUtils.addStringToJson(json, "requestId", requestId)
        ExtCLUtils.addStringToJson(json, "playId", playId)
        ExtCLUtils.addObjectToJson(json, "networkType", networkType)
        ExtCLUtils.addStringToJson(json, "uuid", uuid)
        return json
    }
}
