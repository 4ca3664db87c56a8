/*
 * Forwards each login as true and each logout as false. trySend does not suspend: if a value
 * cannot be delivered it is dropped.
 */
package com.netflix.mediaclient.service.user

import kotlinx.coroutines.channels.ProducerScope

class LoginStateListener(private val producer: ProducerScope<Boolean>) : UserAgentListener() {
    override fun onLogin() {
        producer.trySend(true)
    }

    override fun onLogout(reason: UserAgent.LogoutReason?) {
        producer.trySend(false)
    }
}
