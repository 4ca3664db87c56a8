/*
 * A Kotlin event for a failed experimentation config request. It carries the SDK version, the time
 * taken, an ErrorType, ErrorDetails and the sending app, with the same requestId, playId,
 * networkType and uuid keys as the start and end events. Construction only stores the nullable
 * values and adds the context type. toJSONObject builds on the base JSON and adds nine keys.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/**
 * The player's experimentation config request has failed.
 */
class ExperimentationPlayerConfigGetError(
    private val sdkVersion: Long?,
    private val timeTakenMs: Long?,
    private val errorType: ErrorType?,
    private val requestId: String?,
    private val sendingApp: String?,
    private val errorDetails: ErrorDetails?,
    private val playId: String?,
    private val networkType: GameSdkType?,
    private val uuid: String?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.ExperimentationPlayerConfigGetError")
    }

    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addObjectToJson(json, "sdkVersion", sdkVersion)
        ExtCLUtils.addObjectToJson(json, "timeTakenMs", timeTakenMs)
        // errorType and errorDetails are objects here, so both use addObjectToJson, while the id
        // strings use addStringToJson.
        ExtCLUtils.addObjectToJson(json, "errorType", errorType)
        ExtCLUtils.addStringToJson(json, "requestId", requestId)
        ExtCLUtils.addStringToJson(json, "sendingApp", sendingApp)
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails)
        ExtCLUtils.addStringToJson(json, "playId", playId)
        ExtCLUtils.addObjectToJson(json, "networkType", networkType)
        ExtCLUtils.addStringToJson(json, "uuid", uuid)
        return json
    }
}
