/*
 * Emits true on login and false on logout; awaitClose keeps the flow open and removes the listener
 * once collection ends.
 */
package com.netflix.mediaclient.service.user

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun UserAgent.loginStates(): Flow<Boolean> = callbackFlow {
    val listener = LoginStateListener(this)
    addListener(listener)
    awaitClose { removeListener(listener) }
}
