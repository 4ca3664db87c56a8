package com.netflix.unity.impl

import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileEventHandler
import com.netflix.mediaclient.Log
import com.netflix.unity.api.NetflixEvent
import com.unity3d.player.UnityPlayer

/**
 * This class hooks into the Event handling callbacks and sends
 * a serialized event to Unity
 */
class ProfileEventHandlerImpl(private val sdkContext: SdkContext) : ProfileEventHandler {
    /**
     * The global callback path uses onProfileEvent, but the fallback shares OnNfEvent with other
     * events. The receiver must tell them apart by event name.
     */
    private fun sendNetflixEvent(netflixEvent: NetflixEvent) {
        // Serialize the netflix event
        val json = sdkContext.gson.toJson(netflixEvent)
        Log.i(TAG, "sendNetflixEvent $json")
        // Send as a "Message" over the Bridge to Unity3D
        // IMPORTANT: the method listener needs to be the same with that of the listener in the C# side.

        if (NfUnitySdkInternal.gGlobalCallback != null) {
            Log.i(TAG, "sendNetflixEvent via Global callback.")
            val globalCallback = NfUnitySdkInternal.gGlobalCallback!!

            globalCallback.onProfileEvent(json)
        } else {
            Log.i(TAG, "sendNetflixEvent via UnityPlayer")
            UnityPlayer.UnitySendMessage("NetflixGameObject", "OnNfEvent", json)
        }
    }

    override fun onProfileUpdated(currentProfile: Profile) {
        Log.i(TAG, "onProfileUpdated")
        // The profile JSON is nested as a string inside the outer event JSON.
        val eventMessage = sdkContext!!.gson.toJson(currentProfile)
        Log.v(TAG, "ON_PROFILE_UPDATED eventMessage $eventMessage")
        sendNetflixEvent(NetflixEvent("onProfileUpdated", eventMessage))
    }

    companion object {
        private const val TAG: String = "nf_profileEventHandlerImpl"
    }
}
