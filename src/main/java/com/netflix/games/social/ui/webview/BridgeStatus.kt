package com.netflix.games.social.ui.webview

/**
 * Where the bridge to the social web app stands, as the social agent follows it (missing from the
 * first commit; written from SocialUiAgentImpl): nothing, loading, ready for the player's data,
 * ready, or failed.
 */
enum class BridgeStatus {
    NONE,
    LOADING,
    READY_FOR_INIT,
    READY,
    ERROR,
}
