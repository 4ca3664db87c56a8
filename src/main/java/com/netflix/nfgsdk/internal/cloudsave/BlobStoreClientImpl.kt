/*
 * Serves blob store requests by checking that the platform is initialized and a profile is active,
 * then handing each request to a cloud-save queue. Construction builds the queue on the scope's
 * coroutine context and starts initialization in the background. Each public call makes an id,
 * logs the request, and launches a coroutine. That coroutine awaits initialize, reads the current
 * profile GUID from the user agent and runs checkError. It then either passes the work to the
 * queue or logs a failure under the same id and delivers the error to the callback.
 */
package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.Callback
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.core.SdkComponent
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext as GameAppContext
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabaseImpl
import com.netflix.nfgsdk.internal.cloudsave.errors.CloudSaveErrorMapper
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLog
import com.netflix.nfgsdk.internal.cloudsave.queue.CloudSaveQueue
import com.netflix.nfgsdk.internal.cloudsave.util.IdGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The default scope uses Dispatchers.IO with a SupervisorJob, so one failed request coroutine does
 * not cancel the initialization coroutine or other requests.
 */
class BlobStoreClientImpl private constructor(
    private val cloudSaveLog: CloudSaveLog,
    context: GameAppContext,
    private val platform: NetflixPlatform,
    private val sdkComponent: SdkComponent,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : BlobStoreApi {

    /**
     * Assigned once in init. It is started only after platform initialization succeeds, and it
     * owns the actual list, read, write, delete and conflict work.
     */
    private val queue: CloudSaveQueue
    /**
     * Stays null until initialization succeeds. Until then every request sees a null profile GUID,
     * or a non-OK status first.
     */
    private var userAgent: UserAgent? = null
    /**
     * Stays UNKNOWN until the first initialization attempt finishes. It holds the last platform
     * status, and any value other than OK makes the next request try initialization again.
     */
    private var platformStatus: StatusCode = StatusCode.UNKNOWN
    /**
     * Handed to the queue in queue.start during initialization, and used directly by clearCache
     * and shutdown.
     */
    @JvmField
    var database: CloudSaveDatabase = CloudSaveDatabaseImpl(context.getContext())
    private val initMutex = Mutex()

    init {
        this.queue = CloudSaveQueue(
            cloudSaveLog = cloudSaveLog,
            context = context.getContext(),
            sdkComponent = sdkComponent,
            coroutineContext = scope.coroutineContext
        )
        // Starts initialization right after construction, so the platform wait is often already
        // finished when the first request calls initialize.
        scope.launch {
            initialize()
        }
    }

    // Initializes the platform once; concurrent callers wait on the mutex and reuse the cached status.
    private suspend fun initialize(): StatusCode {
        // Fast path without the lock once initialization has succeeded.
        if (platformStatus == StatusCode.OK) {
            return platformStatus
        }

        initMutex.lock()
        try {
            // Checked again under the lock, because another caller may have finished
            // initialization while this one waited on the mutex.
            if (platformStatus != StatusCode.OK) {
                val status: Status = platform.awaitInit()
                if (status.isSucceeded()) {
                    val agent = platform.agentRegistry.getAgent(UserAgent::class.java) as UserAgent?
                    userAgent = agent
                    // Runs only on success. Because platformStatus becomes OK right after, later
                    // calls take the fast path and do not start the queue again.
                    queue.start(agent!!, database)
                    Log.d(TAG, "Netflix platform init success")
                } else {
                    Log.e(TAG, "Netflix platform init failed with " + status.getStatusCode())
                }
                // Stored on failure too. A failed status is not OK, so the next request retries
                // awaitInit instead of reusing the failure.
                platformStatus = status.getStatusCode()
            }
        } finally {
            // Unlocks in finally, so an exception from awaitInit or from starting the queue does
            // not leave the mutex held and block every later request.
            initMutex.unlock()
        }
        return platformStatus
    }

    override fun deletePlayerBlob(key: String, callback: Callback<DeletePlayerBlobResult>) {
        // The id is made before the coroutine launches, so the request log and any later failure
        // log share it.
        val id = IdGenerator.generateId()

        cloudSaveLog.logDeleteRequest(id, CloudSaveWriteType.deleteSlot, key, null)

        scope.launch {
            val status = initialize()
            val profileGuid = userAgent?.currentProfileGuid
            // The status is checked before the profile. For example, a non-OK status yields -2
            // even when a profile GUID is present.
            val error = checkError(status, profileGuid)
            if (error == null) {
                // profileGuid is non-null here because checkError returns null only when
                // profileGuid is non-null.
                queue.delete(
                    id = id,
                    profileGuid = profileGuid!!,
                    playerBlobId = key,
                    callback = callback,
                )
            } else {
                cloudSaveLog.logFailure(
                    id,
                    CloudSaveWriteType.deleteSlot,
                    key,
                    null,
                    CloudSaveErrorMapper.map(error.code),
                    null
                )
                // Error results go through the same serialized delivery in every request method.
                IdGenerator.runSerialized {
                    callback.onResult(NetflixResult.withError(error))
                }
            }
        }
    }

    override fun getPlayerBlobs(callback: Callback<List<String>>) {
        // Same flow as deletePlayerBlob, but with no key; the failure log passes null for it.
        val id = IdGenerator.generateId()

        cloudSaveLog.logRequest(id, CloudSaveReadType.getIds)

        scope.launch {
            val status = initialize()
            val profileGuid = userAgent?.currentProfileGuid
            val error = checkError(status, profileGuid)
            if (error == null) {
                queue.list(
                    id = id,
                    profileGuid = profileGuid!!,
                    callback = callback,
                )
            } else {
                cloudSaveLog.logFailure(
                    id,
                    CloudSaveReadType.getIds,
                    null,
                    null,
                    CloudSaveErrorMapper.map(error.code),
                    null
                )
                IdGenerator.runSerialized {
                    callback.onResult(NetflixResult.withError(error))
                }
            }
        }
    }

    /**
     * Same flow as deletePlayerBlob, logged as a readId request.
     */
    override fun readPlayerBlob(key: String, callback: Callback<ReadPlayerBlobResult>) {
        val id = IdGenerator.generateId()

        cloudSaveLog.logRequest(id, CloudSaveReadType.readId, key)

        scope.launch {
            val status = initialize()
            val profileGuid = userAgent?.currentProfileGuid
            val error = checkError(status, profileGuid)
            if (error == null) {
                queue.read(
                    id = id,
                    profileGuid = profileGuid!!,
                    playerBlobId = key,
                    callback = callback,
                )
            } else {
                cloudSaveLog.logFailure(
                    id,
                    CloudSaveReadType.readId,
                    key,
                    null,
                    CloudSaveErrorMapper.map(error.code),
                    null
                )
                IdGenerator.runSerialized {
                    callback.onResult(NetflixResult.withError(error))
                }
            }
        }
    }

    /**
     * The chosen resolution is used as the log type for both the request and any failure.
     */
    override fun resolveConflict(
        key: String,
        resolution: ConflictResolution,
        callback: Callback<Unit>
    ) {
        val id = IdGenerator.generateId()

        cloudSaveLog.logRequest(id, resolution, key)

        scope.launch {
            val status = initialize()
            val profileGuid = userAgent?.currentProfileGuid
            val error = checkError(status, profileGuid)
            if (error == null) {
                queue.resolveConflict(
                    id = id,
                    profileGuid = profileGuid!!,
                    playerBlobId = key,
                    resolution = resolution,
                    callback = callback,
                )
            } else {
                cloudSaveLog.logFailure(
                    id,
                    resolution,
                    key,
                    null,
                    CloudSaveErrorMapper.map(error.code),
                    null
                )
                IdGenerator.runSerialized {
                    callback.onResult(NetflixResult.withError(error))
                }
            }
        }
    }

    override fun writePlayerBlob(
        key: String,
        container: BlobContainer,
        callback: Callback<WritePlayerBlobResult>
    ) {
        val id = IdGenerator.generateId()

        cloudSaveLog.logWrite(id, CloudSaveWriteType.saveSlot, key, null, container.blob)

        scope.launch {
            val status = initialize()
            val profileGuid = userAgent?.currentProfileGuid
            // Blob validation runs only when checkError passes. Status OK with a profile and a
            // null or empty blob gives Error(-1005), because null?.isNotEmpty() is null, not true.
            // A non-OK status gives -2, and the blob is not inspected.
            val error = checkError(
                status,
                profileGuid
            ) ?: if (container.blob?.isNotEmpty() == true) {
                null
            } else {
                Error(-1005)
            }
            if (error == null) {
                // The checksum is computed only after the blob is known to be non-empty, and it is
                // passed to the queue with the blob.
                val checksum = IdGenerator.checksum(container.blob)
                queue.write(
                    id = id,
                    profileGuid = profileGuid!!,
                    playerBlobId = key,
                    checksum = checksum,
                    blob = container.blob!!,
                    callback = callback,
                )
            } else {
                cloudSaveLog.logFailure(
                    id,
                    CloudSaveWriteType.saveSlot,
                    key,
                    null,
                    CloudSaveErrorMapper.map(error.code),
                    null
                )
                IdGenerator.runSerialized {
                    callback.onResult(NetflixResult.withError(error))
                }
            }
        }
    }

    /** Drops the slots kept on this device (the headless BLOB_STORE_CLEAR_CACHE command). */
    fun clearCache() {
        database.slotDao().clearCache()
    }

    fun shutdown() {
        // The database is closed before the queue is shut down.
        database.close()
        queue.shutdown()
    }

    companion object {

        private const val TAG = "nf_BlobStoreClientImpl"

        @JvmStatic
        fun create(context: GameAppContext, platform: NetflixPlatform, sdkComponent: SdkComponent) =
            BlobStoreClientImpl(CloudSaveLog(), context, platform, sdkComponent)

        /**
         * Maps state to an error. A status other than OK gives code -2 with the status text, OK
         * with a null profile gives -3, and otherwise the result is null.
         */
        private fun checkError(status: StatusCode, profileGuid: String?): Error? {
            return when {
                status != StatusCode.OK -> Error(-2, status.toString())
                profileGuid == null -> Error(-3)
                else -> null
            }
        }
    }
}
