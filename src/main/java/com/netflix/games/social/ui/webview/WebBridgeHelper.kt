/*
 * Builds each JavaScript call that the native side sends into the social web page. Every method
 * formats one call on window.webBridge or window.webBridge.social, passes it with logTag to
 * Log.getMetric, and returns it in a BridgeMessage whose command names the called function. The
 * methods that open a view build an OpenViewArgs, embed it through its toString, and also keep it
 * as openViewParams; every other message leaves that field null. Arguments are inserted as text,
 * so each must already render as valid JavaScript.
 */
package com.netflix.games.social.ui.webview

import com.netflix.android.org.json.JSONObject as NetflixJSONObject
import com.netflix.games.social.ui.webview.Snapshot as SocialSheet
import org.json.JSONObject as WebBridgeInitParams
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.putMetric as TaggedLogger
import org.json.JSONObject

/**
 * Builds the JavaScript snippets that drive the social web bridge.
 */
object WebBridgeHelper : TaggedLogger("nf_WebBridgeHelper") {

    /**
     * The argument is the params object's own JSON text, so {"a":1} yields
     * window.webBridge.init({"a":1}); this is the only script not under webBridge.social.
     */
    fun initWebBridge(initParams: WebBridgeInitParams): BridgeMessage {
        val response = """window.webBridge.init($initParams)"""
        Log.getMetric(logTag, "getInitWebBridgeScript: $response")
        return BridgeMessage(script = response, command = "init")
    }

    /**
     * No params are set, so the view's params stay null.
     */
    fun openFriendsList(): BridgeMessage {
        val response = OpenViewArgs(view = SocialSheet.FRIENDS_LIST)
        val script = """window.webBridge.social.openView($response)"""
        Log.getMetric(logTag, "getOpenFriendsListScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = response
        )
    }

    /**
     * A new NetflixJSONObject is given the id through CompositeMetrics under the name playerId.
     * The block and report sheets below follow the same steps, changing only the sheet value and
     * the logged label.
     */
    fun openSocialActionSheet(playerId: String): BridgeMessage {
        val params = NetflixJSONObject().apply {
            CompositeMetrics("playerId", playerId)
        }
        val openViewArgs = OpenViewArgs(view = SocialSheet.ACTION_SHEET, params = params)
        val script = """window.webBridge.social.openView($openViewArgs)"""
        Log.getMetric(logTag, "getOpenSocialActionSheetScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = openViewArgs
        )
    }

    fun openBlockPlayerActionSheet(playerId: String): BridgeMessage {
        val params = NetflixJSONObject().apply {
            CompositeMetrics("playerId", playerId)
        }
        val openViewArgs = OpenViewArgs(view = SocialSheet.BLOCK_PLAYER_SHEET, params = params)
        val script = """window.webBridge.social.openView($openViewArgs)"""
        Log.getMetric(logTag, "getOpenBlockPlayerActionSheetScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = openViewArgs
        )
    }

    fun openReportPlayerActionSheet(playerId: String): BridgeMessage {
        val params = NetflixJSONObject().apply {
            CompositeMetrics("playerId", playerId)
        }
        val openViewArgs = OpenViewArgs(view = SocialSheet.REPORT_PLAYER_SHEET, params = params)
        val script = """window.webBridge.social.openView($openViewArgs)"""
        Log.getMetric(logTag, "getOpenReportPlayerActionSheetScript: $script")
        return BridgeMessage(
            script = script,
            command = "openView",
            openViewParams = openViewArgs
        )
    }

    /**
     * The alert type's enum name passes through NetflixJSONObject.getMetrics before it is
     * inserted, while alertCounter is inserted as is: a counter of 3 gives 3 as the second
     * argument, and null gives the literal null.
     */
    fun onAlertClose(alertType: AlertType, alertCounter: Number?): BridgeMessage {
        val script = """window.webBridge.social.onAlertClose(${NetflixJSONObject.getMetrics(alertType.name)}, $alertCounter)"""
        Log.getMetric(logTag, "getOnAlertCloseScript: $script")
        return BridgeMessage(script = script, command = "onAlertClose")
    }

    fun goBack(): BridgeMessage {
        val script = """window.webBridge.social.goBack()"""
        Log.getMetric(logTag, "getGoBackScript: $script")
        return BridgeMessage(script = script, command = "goBack")
    }

    /**
     * The metrics object is embedded as its JSON text.
     */
    fun onNRTSEvent(metrics: JSONObject): BridgeMessage {
        val script = """window.webBridge.social.onNRTSEvent($metrics)"""
        Log.getMetric(logTag, "getOnNRTSEventScript: $script")
        return BridgeMessage(script = script, command = "onNRTSEvent")
    }

    /**
     * Privacy settings and the blocked list both open views with params explicitly null.
     */
    fun openPrivacySettings(): BridgeMessage {
        val params = OpenViewArgs(view = SocialSheet.PRIVACY_SETTINGS, params = null)
        val script = """window.webBridge.social.openView($params)"""
        Log.getMetric(logTag, "getOpenPrivacySettingsScript: $script")
        return BridgeMessage(script = script, command = "openView", openViewParams = params)
    }

    fun openBlockedPlayers(): BridgeMessage {
        val params = OpenViewArgs(view = SocialSheet.BLOCKED_LIST, params = null)
        val script = """window.webBridge.social.openView($params)"""
        Log.getMetric(logTag, "getOpenBlockedPlayersScript: $script")
        return BridgeMessage(script = script, command = "openView", openViewParams = params)
    }

    /**
     * A null session id becomes the empty string before getMetrics, so the page always gets
     * exactly one argument.
     */
    fun onGameplaySessionIdChange(sessionId: String?): BridgeMessage {
        val script = """window.webBridge.social.onGameplaySessionIdChange(${NetflixJSONObject.getMetrics(sessionId ?: "")})"""
        Log.getMetric(logTag, "getGameplaySessionIdChangeScript: $script")
        return BridgeMessage(script = script, command = "onGameplaySessionIdChange")
    }

    /**
     * Compared and hashed by script, command and openViewParams, the last through
     * OpenViewArgs.equals, so two messages for the same view and params are equal.
     */
    class BridgeMessage(
        val script: String,
        val command: String,
        val openViewParams: OpenViewArgs? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BridgeMessage) return false

            if (script != other.script) return false
            if (command != other.command) return false
            if (openViewParams != other.openViewParams) return false

            return true
        }

        override fun hashCode(): Int {
            var result = script.hashCode()
            result = 31 * result + command.hashCode()
            result = 31 * result + (openViewParams?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BridgeMessage(" +
                    "script=$script, " +
                    "command=$command, " +
                    "openViewParams=$openViewParams" +
                    ")"
        }
    }
}
