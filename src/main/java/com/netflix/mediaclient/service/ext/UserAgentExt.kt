package com.netflix.mediaclient.service.ext

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the user agent's current profile is ready to use (missing from the first commit;
 * written from the social agent, which reads the current player only then). Returns at once when it
 * already is.
 */
suspend fun UserAgent.awaitProfileReady() {
    if (isProfileReadyToUse) return
    suspendCancellableCoroutine { continuation ->
        val listener = object : UserStatusListener {
            override fun onCurrentProfileReadyToUse() {
                removeListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        addListener(listener)
        continuation.invokeOnCancellation { removeListener(listener) }
        // The profile may have become ready between the check and the registration.
        if (isProfileReadyToUse) {
            removeListener(listener)
            if (continuation.isActive) continuation.resume(Unit)
        }
    }
}
