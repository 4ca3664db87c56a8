/*
 * Keeps at most one pending profile-language change and mirrors it in the key-value store under a
 * per-profile key, so it survives restarts. It replays that change on a coroutine with retries.
 * enqueue records the request, and startProcessing runs it under a mutex. retry then sends the
 * language or fetches from the source, and stops when the queued request or the current profile
 * changes.
 */
package com.netflix.games.player.profiles

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.KeyValueStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

class OfflineLanguageRequestProcessor(
    private val store: KeyValueStore,
    private val userAgent: UserAgent,
    private val source: LanguageSource,
    private val sender: MutationSender,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val maxAttempts: Int = 5,
    private val retryDelayMillis: Long = 30 * 1000L
) : CoroutineScope {
    data class QueuedRequest (
        val languageSetTo: String,
        val profileGuid: String
    )

    /**
     * Holds the single pending request; a newer enqueue replaces it, which retry notices by
     * comparing against it before each attempt.
     */
    private val queued = AtomicReference<QueuedRequest?>(null)
    /**
     * Serializes queue runs so overlapping startProcessing calls take turns rather than processing
     * concurrently.
     */
    private val mutex = Mutex()

    /**
     * Restores a request persisted for the profile active at construction; with no current profile
     * the queue stays empty.
     */
    init {
        val profileId = userAgent.currentProfileGuid
        if (profileId != null) {
            val languageSetTo = store.getString("languageSetTo_$profileId")
            queued.set(if (languageSetTo != null) QueuedRequest(languageSetTo, profileId) else null)
        }
    }

    fun clear(profileGuid: String) {
        queued.set(null)
        store.remove("languageSetTo_$profileGuid")
        store.commit()
    }

    private fun persist(request: QueuedRequest) {
        store.putString("languageSetTo_${request.profileGuid}", request.languageSetTo)
        store.commit()
    }

    fun startProcessing() {
        launch {
            // Released in finally so a failed or cancelled run does not block later runs.
            mutex.lock(null)
            try {
                processQueue()
            } finally {
                mutex.unlock(null)
            }
        }
    }

    fun enqueue(languageSetTo: String, profileGuid: String) {
        val request = QueuedRequest(languageSetTo, profileGuid)
        queued.set(request)
        persist(request)
    }

    fun enqueue(profileGuid: String) {
        val request = QueuedRequest("", profileGuid)
        queued.set(request)
        persist(request)
    }

    private suspend fun processQueue() {
        Log.d(
            "ProfileServiceImpl",
            "Starting to process queued language requests."
        )

        val request = queued.get()

        // An empty languageSetTo is handled by the source, any other value is sent
        when (request?.languageSetTo) {
            null -> {
                Log.d("OfflineLanguageRequestProcessor", "No queued mutation to process")
                return
            }
            "" -> retry(request) {
                source.fetch()
            }
            else -> retry(request) {
                sender.send(it.languageSetTo)
            }
        }
    }

    // Runs the block up to maxAttempts times while the request is still the queued one
    private suspend fun retry(
        request: QueuedRequest?,
        block: suspend (QueuedRequest) -> MutationResult
    ) {
        if (request == null) {
            Log.d("OfflineLanguageRequestProcessor", "No mutation to process")
            return
        }

        var attemptNo = 1
        // Request equality is by value, so re-enqueueing the same language and profile keeps this
        // loop running.
        while(attemptNo <= maxAttempts) {
            // abort processing
            if (request != queued.get()) {
                Log.d("OfflineLanguageRequestProcessor", "Mutation has changed, aborting retries")
                return
            }

            // abort processing and clean up
            if (request.profileGuid != userAgent.currentProfileGuid) {
                Log.d("OfflineLanguageRequestProcessor", "Profile has changed, clearing queued mutation")
                clear(request.profileGuid)
                return
            }

            when (block(request)) {
                MutationResult.SUCCESS -> {
                    Log.d("OfflineLanguageRequestProcessor", "Mutation was successful, finishing retries")
                    // Clears the queue only if no newer request replaced this one while the block
                    // ran.
                    queued.compareAndSet(request, null)
                    // Keeps the stored key when a newer request for the same profile is pending,
                    // since that key now holds its language.
                    if (queued.get()?.profileGuid != request.profileGuid) {
                        store.remove("languageSetTo_${request.profileGuid}")
                        store.commit()
                    }
                    return
                }
                MutationResult.INTERRUPT -> {
                    // Queue and stored key are left intact so a later startProcessing retries this
                    // request.
                    Log.d("OfflineLanguageRequestProcessor", "Mutation was interrupted. The queue will be processed at a later time.")
                    return
                }
                else -> {
                    // Linear backoff: with the defaults, failures wait 30 s, then 60 s, 90 s and
                    // so on, up to 150 s after the fifth.
                    delay(retryDelayMillis * attemptNo)
                }
            }
            attemptNo++
        }

        // Reached after maxAttempts failures; the request is dropped both in memory and in the
        // store.
        clear(request.profileGuid)
        Log.e("OfflineLanguageRequestProcessor", "Failed to execute mutation after $maxAttempts attempts")
    }

    interface MutationSender {
        suspend fun send(languageSetTo: String): MutationResult
    }

    interface LanguageSource {
        suspend fun fetch(): MutationResult
    }

    enum class MutationResult {
        INTERRUPT, SUCCESS, FAILURE
    }

    companion object
}
