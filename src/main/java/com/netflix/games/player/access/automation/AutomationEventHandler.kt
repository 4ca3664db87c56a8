/*
 * Forwards event-handler callbacks to automation tooling. Each callback writes a debug log line
 * and sends the matching AutomationEvents event through the stored context. Access changes and
 * player transfers send a JSON payload string built by the companion helpers; UI shown and hidden
 * send a null payload.
 */
package com.netflix.games.player.access.automation

import android.content.Context
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.automation.AutomationEvents
import org.json.JSONException
import org.json.JSONObject

class AutomationEventHandler(private val context: Context) : EventHandler {

    override fun onNetflixUiShown() {
        Log.debug(TAG, "automation test handler received onNetflixUiVisible")
        AutomationEvents.send(context, AutomationEvents.Event.ON_NETFLIX_UI_VISIBLE.value, null)
    }

    override fun onNetflixUiHidden() {
        Log.debug(TAG, "automation test handler received onNetflixUiHidden")
        AutomationEvents.send(context, AutomationEvents.Event.ON_NETFLIX_UI_HIDDEN.value, null)
    }

    override fun onPlayerAccessChanged(access: PlayerAccessEvent) {
        Log.debug(TAG, "automation test handler received onPlayerAccessChanged")
        // If building the JSON fails, the nullable result's toString() makes the payload the text
        // "null".
        AutomationEvents.send(context, AutomationEvents.Event.ON_USER_STATE_CHANGE.value, eventToJson(access).toString())
    }

    override fun onPlayerTransfer(info: PlayerTransferInfo) {
        Log.debug(TAG, "automation test handler received onPlayerTransfer")
        AutomationEvents.send(context, AutomationEvents.Event.ON_PLAYER_TRANSFER.value, transferToJson(info).toString())
    }

    companion object {
        private const val TAG = "nf_AutomationEventHandler"

        /**
         * Builds an object with keys "current" and "previous" taken from the event. A
         * JSONException from put yields null instead of propagating to the caller.
         */
        private fun eventToJson(access: PlayerAccessEvent): JSONObject? {
            return try {
                val json = JSONObject()
                json.put("current", access.current)
                json.put("previous", access.previous)
                json
            } catch (e: JSONException) {
                null
            }
        }

        /**
         * Builds an object with keys "guestPlayerId", "memberPlayerId" and "transferFromGuest". As
         * with the access event, a JSONException returns null rather than throwing.
         */
        private fun transferToJson(transfer: PlayerTransferInfo): JSONObject? {
            return try {
                val json = JSONObject()
                json.put("guestPlayerId", transfer.guestPlayerId)
                json.put("memberPlayerId", transfer.memberPlayerId)
                json.put("transferFromGuest", transfer.transferFromGuest)
                json
            } catch (e: JSONException) {
                null
            }
        }
    }
}
