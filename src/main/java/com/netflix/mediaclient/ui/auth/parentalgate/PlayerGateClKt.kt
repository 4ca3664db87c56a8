/*
 * Converts parental gate values into analytics types: a gate result maps to its CL counterpart,
 * and a gate location becomes tracking info.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.game.mobile.ParentalGateResult
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.util.asTrackingInfo
import org.json.JSONObject

fun com.netflix.games.player.access.ParentalGateResult.toClResult(): ParentalGateResult {
    // The when expression covers Passed and Failed with no else branch, so every gate result must
    // be mapped here for it to compile.
    return when (this) {
        com.netflix.games.player.access.ParentalGateResult.Passed -> com.netflix.cl.model.game.mobile.ParentalGateResult.success
        com.netflix.games.player.access.ParentalGateResult.Failed -> com.netflix.cl.model.game.mobile.ParentalGateResult.failed
    }
}

fun PlayerGateLocation.toTrackingInfo(): TrackingInfo {
    // The tracking info holds a single "origin" key set to the location's parentalGateLocation
    // value.
    return JSONObject().let { json ->
        json.put("origin", parentalGateLocation)
        json.asTrackingInfo()
    }
}
