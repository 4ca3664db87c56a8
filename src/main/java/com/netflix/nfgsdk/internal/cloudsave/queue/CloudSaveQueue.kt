package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.core.SdkComponent
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLog
import com.netflix.nfgsdk.internal.cloudsave.queue.db.PendingOperations
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import com.netflix.nfgsdk.internal.cloudsave.util.IdGenerator
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressGetSlotIdsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.ProgressDeleteSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs the cloud save requests one at a time, over the slots stored locally and the server's.
 *
 * Every slot is held in slot_table: its REMOTE row is the server's current snapshot; a write or a
 * delete not yet taken by the server is a LOCAL_OFFLINE_WAITING_UPLOAD row (a delete is one with no
 * content) and a CONFLICT row is a local copy the server refused because another snapshot became
 * current. Writes and deletes are also queued in request_table until the server answers them, so
 * those made offline, or cut short, are sent again once the SDK is back online.
 */
class CloudSaveQueue(
    private val cloudSaveLog: CloudSaveLog,
    context: Context,
    private val sdkComponent: SdkComponent,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    private val pending = PendingOperations(context)
    private val mutex = Mutex()
    private lateinit var userAgent: UserAgent
    private lateinit var database: CloudSaveDatabase

    /** A write or delete the server has not taken: it stays queued and stored locally. */
    private class Offline : Exception()

    /** Begins serving requests, first the ones queued before. */
    fun start(userAgent: UserAgent, database: CloudSaveDatabase) {
        this.userAgent = userAgent
        this.database = database
        launch { mutex.withLock { replay() } }
    }

    fun shutdown() {
        cancel()
    }

    fun write(id: String, profileGuid: String, playerBlobId: String, checksum: String, blob: String, callback: Callback<WritePlayerBlobResult>) {
        launch {
            Log.d(TAG, "write $playerBlobId crc32 $checksum")
            val result = mutex.withLock {
                val error = request(profileGuid, playerBlobId, blob, id)
                if (error == null) NetflixResult.withData(WritePlayerBlobResult(conflictOf(profileGuid, playerBlobId)))
                else NetflixResult.withError(error.code, error.message)
            }
            IdGenerator.runSerialized { callback.onResult(result) }
        }
    }

    fun delete(id: String, profileGuid: String, playerBlobId: String, callback: Callback<DeletePlayerBlobResult>) {
        launch {
            val result = mutex.withLock {
                val error = request(profileGuid, playerBlobId, null, id)
                if (error == null) NetflixResult.withData(DeletePlayerBlobResult(conflictOf(profileGuid, playerBlobId)))
                else NetflixResult.withError(error.code, error.message)
            }
            IdGenerator.runSerialized { callback.onResult(result) }
        }
    }

    fun read(id: String, profileGuid: String, playerBlobId: String, callback: Callback<ReadPlayerBlobResult>) {
        launch {
            val result = mutex.withLock {
                replay()
                read(profileGuid, playerBlobId)
            }
            IdGenerator.runSerialized { callback.onResult(result) }
        }
    }

    fun list(id: String, profileGuid: String, callback: Callback<List<String>>) {
        launch {
            val result = mutex.withLock {
                replay()
                list(profileGuid)
            }
            IdGenerator.runSerialized { callback.onResult(result) }
        }
    }

    fun resolveConflict(id: String, profileGuid: String, playerBlobId: String, resolution: ConflictResolution, callback: Callback<Unit>) {
        launch {
            val result = mutex.withLock { resolve(profileGuid, playerBlobId, resolution, id) }
            IdGenerator.runSerialized { callback.onResult(result) }
        }
    }

    private fun dao(): SlotDao = database.slotDao()

    private fun isOnline() = sdkComponent.config.isOnline()

    /**
     * A write (or, with no content, a delete): stored locally and queued, then sent with the ones
     * queued before it. In a slot already in conflict, it replaces the local copy instead, until
     * the game resolves the conflict. Returns the server's refusal, if it refused it.
     */
    private suspend fun request(profileGuid: String, slotId: String, content: String?, id: String): CloudSaveError? {
        val conflict = dao().getSlotByState(profileGuid, slotId, SlotState.CONFLICT.ordinal)
        if (conflict != null) {
            dao().insertSlot(conflict.copy(content = content, requestUuid = id))
            return null
        }
        dao().insertSlot(Slot(profileGuid, slotId, content, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal, null, id, null))
        val type = if (content == null) QueueOperation.DELETE else QueueOperation.SAVE
        pending.putEntry(RequestEntry(0, profileGuid, slotId, content, System.currentTimeMillis(), id, type.ordinal))
        return replay()[id]
    }

    /**
     * Sends the writes and deletes still queued, oldest first, and returns the refusals by request
     * id. One the server can't be reached for stays queued, and so do the ones after it; a refused
     * one is dropped with its local copy.
     */
    private suspend fun replay(): Map<String, CloudSaveError> {
        val refused = HashMap<String, CloudSaveError>()
        if (!isOnline()) return refused
        for (key in pending.getAll()) {
            val entry = pending.getEntry(key.profileGuid, key.slotId) ?: continue
            try {
                if (entry.type == QueueOperation.SAVE.ordinal) {
                    upload(entry.profileGuid, entry.slotId, entry.base64Content.orEmpty(), entry.requestUuid)
                } else {
                    deleteRemote(entry.profileGuid, entry.slotId, entry.requestUuid)
                }
            } catch (e: Offline) {
                return refused
            } catch (e: CloudSaveError) {
                Log.w(TAG, "${entry.slotId} refused: ${e.code} ${e.message}")
                dao().deleteSlotByRequestUuid(entry.profileGuid, entry.slotId, entry.requestUuid)
                refused[entry.requestUuid] = e
            }
            pending.deleteEntry(entry)
        }
        return refused
    }

    /**
     * Reads the server's copy first when online. A conflict is answered with both copies; else the
     * local copy not yet sent wins over the server's.
     */
    private suspend fun read(profileGuid: String, slotId: String): NetflixResult<ReadPlayerBlobResult> {
        if (isOnline()) {
            try {
                val slot = query { userAgent.graphQLClient().query(NgpProgressReadSlotQuery(slotId), profileGuid) }.ngpProgress_slot
                val snapshot = slot?.onNGPProgress_Slot?.currentSnapshot?.snapshot
                if (snapshot != null) storeRemote(profileGuid, slotId, snapshot)
                else if (slot?.onNGPProgress_ValidationError == null) dao().deleteSlotByState(profileGuid, slotId, SlotState.REMOTE.ordinal)
            } catch (e: Offline) {
                Log.d(TAG, "read $slotId offline")
            } catch (e: CloudSaveError) {
                return NetflixResult.withError(e.code, e.message)
            }
        }
        conflictOf(profileGuid, slotId)?.let { return NetflixResult.withData(ReadPlayerBlobResult(null, it)) }
        val local = dao().getSlotByState(profileGuid, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        val slot = local ?: dao().getSlotByState(profileGuid, slotId, SlotState.REMOTE.ordinal)
        if (slot?.content == null) return NetflixResult.withError(ErrorCodes.BlobStore.BLOB_NAME_NOT_FOUND)
        return NetflixResult.withData(ReadPlayerBlobResult(Base64BlobContainer(slot.content, slot.remoteTimestamp), null))
    }

    /** The server's slots (when online) and the ones written here, less the ones deleted here. */
    private suspend fun list(profileGuid: String): NetflixResult<List<String>> {
        if (isOnline()) {
            try {
                val ids = query { userAgent.graphQLClient().query(NgpProgressGetSlotIdsQuery(), profileGuid) }.ngpProgressSlots.map { it.slotClientId }
                dao().getSlotsByProfile(profileGuid)
                    .filter { it.state == SlotState.REMOTE.ordinal && it.slotId !in ids }
                    .forEach { dao().deleteSlotByState(profileGuid, it.slotId, SlotState.REMOTE.ordinal) }
            } catch (e: Offline) {
                Log.d(TAG, "list offline")
            } catch (e: CloudSaveError) {
                return NetflixResult.withError(e.code, e.message)
            }
        }
        val slots = dao().getSlotsByProfile(profileGuid).groupBy { it.slotId }
        return NetflixResult.withData(slots.filterValues { rows -> rows.any { it.content != null } && rows.none { it.isPendingUpload } }.keys.sorted())
    }

    /** KEEP_REMOTE drops the local copy; KEEP_LOCAL sends it over the server's current snapshot. */
    private suspend fun resolve(profileGuid: String, slotId: String, resolution: ConflictResolution, id: String): NetflixResult<Unit> {
        val conflict = dao().getSlotByState(profileGuid, slotId, SlotState.CONFLICT.ordinal)
            ?: return NetflixResult.withData(Unit)
        dao().deleteSlotByState(profileGuid, slotId, SlotState.CONFLICT.ordinal)
        if (resolution == ConflictResolution.KEEP_REMOTE) return NetflixResult.withData(Unit)
        val error = request(profileGuid, slotId, conflict.content, id)
        return if (error == null) NetflixResult.withData(Unit) else NetflixResult.withError(error.code, error.message)
    }

    private suspend fun storeRemote(profileGuid: String, slotId: String, snapshot: Snapshot) {
        dao().insertSlot(Slot(profileGuid, slotId, snapshot.directDownload.base64Data, SlotState.REMOTE.ordinal, snapshot.id, null, snapshot.createTimestamp.toString()))
    }

    private suspend fun conflictOf(profileGuid: String, slotId: String): Conflict? {
        val local = dao().getSlotByState(profileGuid, slotId, SlotState.CONFLICT.ordinal) ?: return null
        val remote = dao().getSlotByState(profileGuid, slotId, SlotState.REMOTE.ordinal)
        return Conflict(Base64BlobContainer(local.content, local.remoteTimestamp), Base64BlobContainer(remote?.content, remote?.remoteTimestamp))
    }

    /**
     * Saves the slot over the server's snapshot last seen here. On a conflict, the server's
     * snapshot becomes the REMOTE row and the local copy the CONFLICT row.
     */
    private suspend fun upload(profileGuid: String, slotId: String, blob: String, id: String) {
        if (!isOnline()) throw Offline()
        val base = dao().getLastSnapshotId(profileGuid, slotId, SlotState.REMOTE.ordinal)
        val saved = query {
            userAgent.graphQLClient().mutate(NgpProgressSaveSlotMutation(slotId, base, blob, IdGenerator.checksum(blob)), profileGuid = profileGuid, requestUuid = id)
        }.ngpProgress_saveSlot
        saved?.onNGPProgress_SlotConflictError?.let { conflict ->
            conflict.currentSnapshot?.snapshot?.let { storeRemote(profileGuid, slotId, it) }
            dao().deleteSlotByRequestUuid(profileGuid, slotId, id)
            dao().insertSlot(Slot(profileGuid, slotId, blob, SlotState.CONFLICT.ordinal, base, id, null))
            return
        }
        val success = saved?.onNGPProgress_SaveSlotSuccess
            ?: throw CloudSaveError(ErrorCodes.BlobStore.BLOB_NAME_INVALID, saved?.onNGPProgress_ValidationError?.description ?: saved?.__typename)
        val snapshot = success.slot.currentSnapshot.snapshotLite
        dao().deleteSlotByRequestUuid(profileGuid, slotId, id)
        dao().insertSlot(Slot(profileGuid, slotId, blob, SlotState.REMOTE.ordinal, snapshot.id, null, snapshot.createTimestamp.toString()))
    }

    private suspend fun deleteRemote(profileGuid: String, slotId: String, id: String) {
        if (!isOnline()) throw Offline()
        val base = dao().getLastSnapshotId(profileGuid, slotId, SlotState.REMOTE.ordinal)
        val deleted = query {
            userAgent.graphQLClient().mutate(ProgressDeleteSlotMutation(slotId, base), profileGuid = profileGuid, requestUuid = id)
        }.ngpProgress_deleteSlot
        deleted?.onNGPProgress_SlotConflictError?.let { conflict ->
            conflict.currentSnapshot?.snapshot?.let { storeRemote(profileGuid, slotId, it) }
            dao().deleteSlotByRequestUuid(profileGuid, slotId, id)
            dao().insertSlot(Slot(profileGuid, slotId, null, SlotState.CONFLICT.ordinal, base, id, null))
            return
        }
        if (deleted?.onNGPProgress_ValidationError != null) {
            throw CloudSaveError(ErrorCodes.BlobStore.BLOB_NAME_INVALID, deleted.onNGPProgress_ValidationError.description)
        }
        // Deleted, or already gone from the server.
        dao().deleteSlot(profileGuid, slotId)
    }

    /** A network failure is [Offline]; any other failure of the request is an internal error. */
    private suspend fun <D : com.apollographql.apollo.api.Operation.Data> query(request: suspend () -> com.apollographql.apollo.api.ApolloResponse<D>): D {
        val response = try {
            request()
        } catch (e: ApolloNetworkException) {
            throw Offline()
        } catch (e: ApolloException) {
            throw CloudSaveError(ErrorCodes.Common.INTERNAL, e.message)
        }
        return response.data ?: throw CloudSaveError(ErrorCodes.Common.INTERNAL, response.errors?.firstOrNull()?.message)
    }

    /** A request the server refused: its error code and message. */
    private class CloudSaveError(val code: Int, message: String?) : Exception(message)

    companion object {
        private const val TAG = "nf_cloudsave_queue"
    }
}
