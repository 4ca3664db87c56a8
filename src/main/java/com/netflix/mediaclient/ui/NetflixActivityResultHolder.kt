/*
 * Bridges an activity launch and a suspending caller. waitForNetflixActivityResult registers a
 * callback under a session key and then runs the setup. notifyResult, called from
 * NetflixActivity.onDestroy, removes that callback and resumes the caller.
 */
package com.netflix.mediaclient.ui

import com.netflix.games.internal.Clock as Platform
import com.netflix.mediaclient.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object NetflixActivityResultHolder {
    private val callbacks: MutableMap<String, (NetflixActivityResult) -> Unit> = LinkedHashMap()

    fun notifyResult(netflixActivitySessionKey: String, result: NetflixActivityResult) {
        // Removing before invoking makes each callback fire once. A key with no waiter is ignored.
        val callback = callbacks.remove(netflixActivitySessionKey)
        if (callback != null) {
            callback.invoke(result)
        }
    }

    suspend fun waitForNetflixActivityResult(netflixActivitySessionKey: String, activitySetup: (String) -> Unit): NetflixActivityResult =
        suspendCancellableCoroutine { continuation ->
            Log.d("NetflixActivityResultHolder", "Starting UI wait for reason: " + netflixActivitySessionKey)
            val startTime = Platform.currentTimeMillis()
            // Registered before activitySetup runs, so a result sent during setup still finds it.
            // A second wait on the same key replaces the first callback.
            callbacks[netflixActivitySessionKey] = { result ->
                val elapsed = Platform.currentTimeMillis() - startTime
                Log.d("NetflixActivityResultHolder", "waitForNetflixActivityResult: UI Wait for " + netflixActivitySessionKey + " ended after " + elapsed + " millis.")
                continuation.resume(result)
            }
            activitySetup.invoke(netflixActivitySessionKey)
        }
}
