package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback

/**
 * Player access: the Netflix access button and screens, the player's access and transfer, and the
 * access events (see [EventHandler]).
 */
interface AccessApi {
    fun showNetflixAccessButton(activity: Activity)

    fun showNetflixAccessButton(activity: Activity, location: Location)

    fun hideNetflixAccessButton(activity: Activity)

    fun presentUpgradeMembership()

    fun showParentalGateModal(onResult: Callback<ParentalGateResult>)

    fun requestPlayerAccess(onResult: Callback<PlayerAccessInfo>)

    fun getPlayerTransferInfo(onResult: Callback<PlayerTransferInfo>)

    fun getPlayerAuthorizationCode(onResult: Callback<String>)

    fun registerEventHandler(eventHandler: EventHandler)

    fun unregisterEventHandler(eventHandler: EventHandler)

    @Deprecated("Use requestPlayerAccess instead", ReplaceWith("requestPlayerAccess()"))
    fun showNetflixAccessUIIfNecessary()
}
