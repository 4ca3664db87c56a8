package com.netflix.games.social.ui.webview

import org.json.JSONObject

/** The kind of a message the app sends the page, by the page's command name. */
enum class MessageType(val command: String) {
    INIT("init"),
    OPEN_VIEW("openView"),
    ALERT_CLOSE("onAlertClose"),
    GO_BACK("goBack"),
    NRTS_EVENT("onNRTSEvent"),
    GAMEPLAY_SESSION_ID("onGameplaySessionIdChange"),
    USER_INFO("setUserInfo"),
    SHOWN("onShown"),
    HIDDEN("onHidden"),
    REFRESH("refresh"),
    NAVIGATE_TO("navigateTo"),
    SUPPORTED_CURRENCY("addSupportedCurrency"),
    LOAD_GAME("loadGame"),
    PROOF_OF_ID_VERIFICATION("setProofOfIdVerification"),
    ;

    companion object {
        fun of(command: String): MessageType = entries.first { it.command == command }
    }
}

/**
 * The messages SingletonWebView sends the page (missing from the first commit; written from its
 * calls): each a script on the page's `window.webBridge.social`, as [WebBridgeHelper] builds its
 * own, whose messages are used where it has one.
 */
object BridgeMessages {
    /** A script for the page; [payload] is the view it opens, if any. */
    class Message(val type: MessageType, val script: String, val payload: WebViewContent?)

    fun from(message: WebBridgeHelper.BridgeMessage): Message =
        Message(MessageType.of(message.command), message.script, message.openViewParams)

    fun goBack(): Message = from(WebBridgeHelper.goBack())

    fun showAlert(alertType: AlertType, alertId: Number?): Message = from(WebBridgeHelper.onAlertClose(alertType, alertId))

    fun gameplaySessionId(sessionId: String?): Message = from(WebBridgeHelper.onGameplaySessionIdChange(sessionId))

    fun userInfo(info: GameSessionInfo): Message =
        social(MessageType.USER_INFO, JSONObject().put("gameplaySessionId", info.gameplaySessionId ?: "").toString())

    fun shown(): Message = social(MessageType.SHOWN, null)

    fun hidden(): Message = social(MessageType.HIDDEN, null)

    fun refresh(): Message = social(MessageType.REFRESH, null)

    fun navigateTo(route: String): Message = social(MessageType.NAVIGATE_TO, JSONObject.quote(route))

    fun supportedCurrency(currency: String): Message = social(MessageType.SUPPORTED_CURRENCY, JSONObject.quote(currency))

    fun loadGame(gameExperienceData: JSONObject): Message = social(MessageType.LOAD_GAME, gameExperienceData.toString())

    fun proofOfIdVerification(pid: String): Message = social(MessageType.PROOF_OF_ID_VERIFICATION, JSONObject.quote(pid))

    private fun social(type: MessageType, argument: String?): Message =
        Message(type, "window.webBridge.social.${type.command}(${argument ?: ""})", null)
}
