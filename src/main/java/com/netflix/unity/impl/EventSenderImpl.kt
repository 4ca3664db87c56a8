package com.netflix.unity.impl

import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.unity.api.NetflixEvent
import com.unity3d.player.UnityPlayer

/**
 * This class hooks into the Event handling callbacks and sends
 * a serialized event to Unity
 */
class EventSenderImpl(private val sdkContext: SdkContext) : EventHandler {
    /**
     * A registered global callback takes precedence. UnitySendMessage is used only when none is
     * set, and there the object and method names are matched by string on the C# side.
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

            globalCallback.onNfEvent(json)
        } else {
            Log.i(TAG, "sendNetflixEvent via UnityPlayer")
            // Unity matches the GameObject and method by name, so renaming either stops delivery.
            UnityPlayer.UnitySendMessage("NetflixGameObject", "OnNfEvent", json)
        }
    }

    override fun onNetflixUiHidden() {
        Log.i(TAG, "onNetflixUiHidden")
        // UI visibility events carry no payload.
        sendNetflixEvent(NetflixEvent("onNetflixUiHidden", null))
    }

    override fun onNetflixUiShown() {
        Log.i(TAG, "onNetflixUiShown")
        // The event name sent is "onNetflixUiVisible", not the method name; the receiver matches
        // on this string.
        sendNetflixEvent(NetflixEvent("onNetflixUiVisible", null))
    }

    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        Log.i(TAG, "onPlayerAccessChanged")
        val eventMessage = sdkContext.gson.toJson(playerAccessEvent)
        Log.v(TAG, "ON_USER_STATE_CHANGE eventMessage $eventMessage")
        // The payload is already JSON and is serialized again inside the NetflixEvent, so the
        // receiver must decode it twice.
        sendNetflixEvent(NetflixEvent("onUserStateChange", eventMessage))
    }

    // Player transfer has occurred
    override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo) {
        Log.i(TAG, "onPlayerTransfer")
        val eventMessage = sdkContext.gson.toJson(playerTransferInfo)
        Log.v(TAG, "ON_PLAYER_TRANSFER eventMessage $eventMessage")
        sendNetflixEvent(NetflixEvent("onPlayerTransfer", eventMessage))
    }

    companion object {
        private const val TAG = "nf_eventSenderImpl"
    }
}
