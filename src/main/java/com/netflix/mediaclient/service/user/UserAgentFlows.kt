package com.netflix.mediaclient.service.user

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The user agent's sign-in state as a flow (missing from the first commit; the messaging onboarding
 * agent combines it with the push token and the notification permission).
 */
object UserAgentFlows {
    /** Emits true on each sign-in and false on each sign-out, while collected. */
    fun userStateChanges(agent: UserAgent): Flow<Boolean> = callbackFlow {
        val listener = object : UserStatusListener {
            override fun onLogin() {
                trySend(true)
            }

            override fun onLogout(reason: UserAgent.LogoutReason) {
                trySend(false)
            }
        }
        agent.addListener(listener)
        awaitClose { agent.removeListener(listener) }
    }
}
