/*
 * Bridges the completion callback of Firebase's token Task to a suspended coroutine. Each
 * completion resumes the continuation once, either with a get-token failure that carries the
 * task's exception or with the token string as success.
 */
package com.netflix.fcm

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.netflix.games.internal.NetflixStatusWithData
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TokenCompleteListener<TResult>(
    private val continuation: CancellableContinuation<NetflixStatusWithData<String>>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) {
            if (task.exception == null) {
                Log.w(TAG, "Fetching FCM registration token failed")
            } else {
                Log.i(TAG, task.exception!!, "Fetching FCM registration token failed")
            }

            // The task's exception may be null here and is passed through as the failure cause
            // either way.
            return continuation.resume(
                NetflixStatusWithData.failure(
                    StatusCode.NOTIFICATION_FIREBASE_GET_TOKEN_ERROR,
                    null,
                    task.exception
                )
            )
        }

        // Reached only for a successful task; the result is cast to String even though the
        // listener is generic in TResult.
        val token = task.result as String

        Log.i(TAG, "token=$token")
        return continuation.resume(NetflixStatusWithData.success(token))
    }

    companion object {
        private const val TAG = "nf_FirebaseServiceImpl"
    }
}
