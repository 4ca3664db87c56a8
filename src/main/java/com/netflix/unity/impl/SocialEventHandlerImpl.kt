/*
 * Forwards block, friend and presence changes to the game as JSON. Each handler serializes its
 * payload with the SdkContext Gson and wraps that string in a NetflixEvent with a fixed name. It
 * then passes the wrapper to sendSocialEvent, which serializes it again, so the payload arrives as
 * an escaped JSON string inside the outer JSON. Delivery goes through the global callback when one
 * is set, otherwise through UnitySendMessage.
 */
package com.netflix.unity.impl

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.mediaclient.Log
import com.netflix.unity.api.NetflixEvent
import com.unity3d.player.UnityPlayer

class SocialEventHandlerImpl(private val sdkContext: SdkContext) : SocialEventHandler {
    private fun sendSocialEvent(netflixEvent: NetflixEvent) {
        // Serialize the netflix event
        val json: String = sdkContext.gson.toJson(netflixEvent)
        Log.i(TAG, "sendSocialEvent $json")
        // Send as a "Message" over the Bridge to Unity3D
        val globalCallback = NfUnitySdkInternal.gGlobalCallback
        if (globalCallback != null) {
            globalCallback.onSocialEvent(json)
        } else {
            Log.i(TAG, "sendSocialEvent via UnityPlayer")
            // The object name and the method "OnSocialEvent" must match a receiver on the game
            // side, or the message is not handled.
            UnityPlayer.UnitySendMessage(
                "NetflixGameObject",
                "OnSocialEvent",
                json
            )
        }
    }

    override fun onBlockAdded(profile: Profile) {
        // For example, a Profile becomes a JSON object string here, and that whole string is then
        // a quoted field value in the JSON that sendSocialEvent sends.
        val eventMessage: String = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent("onBlockAdded", eventMessage))
    }

    override fun onBlockRemoved(profile: Profile) {
        val eventMessage: String = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent("onBlockRemoved", eventMessage))
    }

    override fun onFriendAdded(profile: Profile) {
        val eventMessage: String = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent("onFriendAdded", eventMessage))
    }

    override fun onFriendRemoved(profile: Profile) {
        val eventMessage: String = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent("onFriendRemoved", eventMessage))
    }

    override fun onPresenceUpdated(presenceInfo: PresenceInfo) {
        val eventMessage: String = sdkContext.gson.toJson(presenceInfo)
        sendSocialEvent(NetflixEvent("onPresenceUpdated", eventMessage))
    }

    companion object {
        private const val TAG: String = "nf_socialEventSenderImpl"
    }
}
