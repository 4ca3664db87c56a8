package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Status

/**
 * How a sign-in by the SSO token another game of the device left ended (missing from the first
 * commit; the user agent's startSsoFlow gives it): the status of NgpSsoFlow.
 */
data class SsoFlowResult(val status: Status)
