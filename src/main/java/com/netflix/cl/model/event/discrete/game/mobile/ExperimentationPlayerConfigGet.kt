/*
 * A Kotlin event marking that a request for the player's experimentation config went out. Its init
 * block tags it as game.mobile.ExperimentationPlayerConfigGet. toJSONObject adds requestId,
 * playId, networkType and uuid to the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.GameSdkType
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/**
 * A request for the player's experimentation config has gone out.
 */
class ExperimentationPlayerConfigGet(
    private val requestId: String?,
    private val playId: String?,
    private val networkType: GameSdkType?,
    private val uuid: String?,
) : DiscreteEvent() {
    init {
        addContextType("game.mobile.ExperimentationPlayerConfigGet")
    }

    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        ExtCLUtils.addStringToJson(json, "requestId", requestId)
        ExtCLUtils.addStringToJson(json, "playId", playId)
        // networkType is declared as a GameSdkType, so it is written with addObjectToJson and not
        // as a string.
        ExtCLUtils.addObjectToJson(json, "networkType", networkType)
        ExtCLUtils.addStringToJson(json, "uuid", uuid)
        return json
    }
}
