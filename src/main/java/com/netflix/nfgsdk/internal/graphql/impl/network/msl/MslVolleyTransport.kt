/*
 * Adapts Apollo's suspending HTTP engine to a callback-based volley queue. execute wraps each
 * Apollo request in a volley request, enqueues it and suspends until that request's listener
 * resumes the coroutine with a response or an error. The listener and the request are built for
 * each call and share only the continuation.
 */
package com.netflix.nfgsdk.internal.graphql.impl.network.msl

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.service.queue.RequestQueue
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpEngine
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.BufferedSource

/**
 * A [c_2] implementation which sends GraphQL HTTP requests as MSL volley requests
 * through the given [RequestQueue].
 */
internal class MslVolleyTransport(
    private val queue: RequestQueue,
) : HttpEngine {

    override suspend fun execute(httpRequest: HttpRequest): HttpResponse =
        suspendCancellableCoroutine { continuation ->
            val listener = ResponseCallback(continuation)
            val request = NetflixApolloMslVolleyRequest(httpRequest, listener)
            val requestQueued = queue.add(request)

            // A refused add never reaches the network, so the coroutine is failed at once with an
            // ApolloNetworkException wrapping this IOException.
            if (!requestQueued) {
                listener.onError(
                    IOException("Could not add to queue, likely sending when profile not ready?"),
                )
            }

            // Invalidate the request when the coroutine is cancelled
            continuation.invokeOnCancellation {
                request.setIsValid()
            }
        }

    override fun dispose() {
        // No-op
    }

    /**
     * A continuation can be resumed only once, so each request must report exactly one outcome
     * through onResponse or onError.
     */
    class ResponseCallback(
        private val continuation: CancellableContinuation<HttpResponse>,
    ) : NetflixApolloMslVolleyRequest.ResponseListener {
        override fun onResponse(statusCode: Int, headers: List<HttpHeader>, body: BufferedSource?) {
            if (body != null) {
                continuation.resume(
                    HttpResponse.Builder(statusCode)
                        .body(body)
                        .addHeaders(headers).build(),
                )
            } else {
                // A missing body fails the call instead of producing an empty response, and the
                // status code is kept in the message.
                continuation.resumeWithException(
                    NullPointerException("bodySource was null, statusCode = $statusCode"),
                )
            }
        }

        override fun onError(e: IOException) {
            continuation.resumeWithException(
                ApolloNetworkException("Failed to execute GraphQL http network request", e),
            )
        }
    }
}
