/*
 * CompositeMetrics replays queued cloud-save requests that have no callback waiting, then removes
 * them from the RequestQueue. attach stores the user agent, store and service, and registers a
 * profile listener. It then runs one flush at init, and another runs on each profile change. A
 * flush launches a coroutine that compares store.count() with service.callbackCount(). If the
 * store holds more, it walks store.pending(), dispatches each request with no callback by its
 * stored type ordinal, and launches its removal. attach must precede any flush because all three
 * lateinit fields are read there.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.putMetric
import com.netflix.nfgsdk.internal.cloudsave.queue.db.CloudSaveService
import com.netflix.nfgsdk.internal.cloudsave.queue.db.Request
import com.netflix.nfgsdk.internal.cloudsave.queue.db.Store
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompositeMetrics(private val queue: RequestQueue, override val coroutineContext: CoroutineContext) :
    CoroutineScope {

    /**
     * Set only through attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var store: Store
        private set
    lateinit var service: CloudSaveService
        private set
    /**
     * Unlike store and service, this has a public setter, and triggerFlush reads whichever value
     * it holds at call time.
     */
    lateinit var userAgent: UserAgent

    private inner class ProfileListener : putMetric() {

        /**
         * The active flag is ignored; triggerFlush checks activation itself.
         */
        override fun onProfileChange(active: Boolean) {
            triggerFlush("onProfileChange")
        }
    }

    /**
     * The initial flush here does nothing unless a profile is already current and activated.
     */
    fun attach(uas: UserAgent, cached: Store, db: CloudSaveService) {
        userAgent = uas
        store = cached
        service = db

        val listener = ProfileListener()
        userAgent.addListener(listener)
        triggerFlush("onPlatformInit")
    }

    private fun triggerFlush(reason: String) {
        // Both conditions must hold; otherwise only the skip message is passed to Log.getMetric
        // and nothing is launched.
        if (userAgent.currentProfileGuid != null && userAgent.isCurrentProfileActivated) {
            launch {
                val dbSize = store.count()
                val callbacksSize = service.callbackCount()
                Log.getMetric("nf_cloudsave_requestQueueFlush",
                    "triggerFlush reason: $reason, db.size:$dbSize, callbacks.size:$callbacksSize")
                // For example, 3 stored and 3 callbacks returns at once, while 5 stored and 3
                // callbacks goes on to scan every pending request.
                if (dbSize <= callbacksSize) {
                    return@launch
                }

                val pending = store.pending()
                // Requests that no longer have a callback waiting are replayed and then dropped from the queue
                for (request in pending) {
                    val callback = service.getMetric(request.id)
                    if (callback == null) {
                        // process suspends inside this coroutine, so pending requests are replayed
                        // one at a time, in the order store.pending() returns them.
                        process(this@CompositeMetrics, request)
                        // Removal runs as a separate child coroutine, keyed by slot and value
                        // rather than id, so it may overlap with replay of later requests.
                        launch {
                            queue.remove(request.slot, request.value)
                        }
                    }
                }
            }
            // Returning here keeps the skip message from also being passed to Log.getMetric.
            return
        }
        Log.getMetric("nf_cloudsave_requestQueueFlush", "triggerFlush $reason - Skip, currentProfile not active")
    }

    companion object {
        private suspend fun process(cloudSave: CompositeMetrics, request: Request) {
            // Requests are matched by ordinal, so reordering QueueOperation entries changes how
            // stored requests are dispatched, and an unmatched ordinal does nothing.
            when (request.typeOrdinal) {
                QueueOperation.SAVE.ordinal -> cloudSave.service.getMetric(request.id) { result ->
                    logSave(request.slot, request.value, request.id, result)
                }
                QueueOperation.READ.ordinal -> cloudSave.service.getMetric(request.id) { result ->
                    logRead(request.slot, request.value, request.id, result)
                }
                QueueOperation.DELETE.ordinal -> cloudSave.service.getMetric(request.id) { result ->
                    logDelete(request.slot, request.value, request.id, result)
                }

                // Both conflict variants pass their result to logResolve, so the message does not
                // tell them apart.
                QueueOperation.RESOLVE_CONFLICT_LOCAL.ordinal -> cloudSave.service.getMetric(request.id) { result ->
                    logResolve(request.slot, request.value, request.id, result)
                }

                QueueOperation.RESOLVE_CONFLICT_REMOTE.ordinal -> cloudSave.service.getMetric(request.id) { result ->
                    logResolve(request.slot, request.value, request.id, result)
                }

                // This exception ends the flush coroutine, so later pending requests in that pass
                // are not replayed.
                QueueOperation.GET_IDS.ordinal ->
                    throw IllegalStateException("GetIds should not be in the queue ${request.slot}, ${request.value}, ${request.id}")
            }
        }

        /**
         * Only the result's error field goes into the message, with no other part of the result.
         */
        private fun logSave(slot: String, value: String, id: String, data: NetflixResult) {
            Log.getMetric("nf_cloudsave_requestQueueFlush", "pending saveSlot req result:${data.error}, $slot, $value, $id")
        }

        private fun logRead(slot: String, value: String, id: String, data: NetflixResult) {
            Log.getMetric("nf_cloudsave_requestQueueFlush", "pending readSlot req result:${data.error}, $slot, $value, $id")
        }

        private fun logDelete(slot: String, value: String, id: String, data: NetflixResult) {
            Log.getMetric("nf_cloudsave_requestQueueFlush", "pending deleteSlot req result:${data.error}, $slot, $value, $id")
        }

        private fun logResolve(slot: String, value: String, id: String, data: NetflixResult) {
            Log.getMetric("nf_cloudsave_requestQueueFlush", "pending resolveConflict result:${data.error}, $slot, $value, $id")
        }
    }
}
