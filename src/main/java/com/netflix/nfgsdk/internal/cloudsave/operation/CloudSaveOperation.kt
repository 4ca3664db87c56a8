/*
 * Uploads a cloud-save slot and then updates the local slot database to match the server's answer.
 * Subclasses supply only `createResult`, which turns a status and its details into a typed
 * `NetflixResult`. `upload` reads the latest snapshot id, sends an `UploadRequest` and passes the
 * response to `handleResponse`. `handleResponse` changes the stored slots according to the
 * returned status before it builds the result. `saveLocally` stores a slot and schedules a later
 * upload; the fallback branch of `handleResponse` also uses it.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.games.internal.time.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotConflict
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotStatus
import com.netflix.nfgsdk.internal.cloudsave.network.UploadRequest
import com.netflix.nfgsdk.internal.cloudsave.network.UploadResponse
import com.netflix.nfgsdk.internal.cloudsave.reporting.ErrorReporter
import kotlin.math.min

internal abstract class CloudSaveOperation<T>(
    val tag: String,
    val name: String,
    val key: String,
    val store: ErrorReporter,
    val userAgent: UserAgent,
    val database: SlotDao,
) {
    /**
     * Every branch of `handleResponse` ends with a call to this, so its arguments are the only way
     * a subclass learns the outcome of an upload.
     */
    abstract fun createResult(
        status: CloudSaveStatus,
        slotId: String?,
        version: String?,
        conflict: SlotConflict?,
        errorMessage: String?,
        requestId: String?,
    ): NetflixResult<T>

    companion object {
        @JvmStatic
        fun log(tag: String, action: CloudSaveStatus, token: String, name: String?, key: String?) {
            Log.d(
                tag,
                "sendResponse: $token, $name, $key, ${action.name}, ",
            )
        }
    }

    /**
     * `local` decides whether `lastModified` is set to the current clock time. The clear runs
     * before the save, so it removes only REMOTE slots that were already stored, never the value
     * saved here.
     */
    open suspend fun saveLocally(value: Slot, local: Boolean) {
        if (local) {
            value.lastModified = Clock.now()
        }
        database.clearSlots(name, key, SlotStatus.REMOTE.ordinal)
        database.saveSlot(value)
        SlotHelper.scheduleUpload(name, database)
    }

    suspend fun upload(logTag: String, slot: Slot): NetflixResult<T> {
        val latestSnapshotId = SlotHelper.latestSnapshotId(name, key, database)
        // Only the first few characters of the content are logged
        val contentPreview = slot.content?.substring(0, min(slot.content!!.length, 10))
        Log.d(
            logTag,
            "${slot.slotId}, ${slot.lastModified}, ${slot.checksum} LatestSnapshotId:$latestSnapshotId, content: $contentPreview",
        )
        // Content and checksum must be non-null at this point, because the `!!` throws before any
        // request is sent.
        val response = UploadRequest(
            key,
            latestSnapshotId,
            slot.content!!,
            slot.checksum!!,
            userAgent,
            slot.slotId,
        ).execute()
        return handleResponse(slot, response)
    }

    private suspend fun handleResponse(slot: Slot, response: UploadResponse): NetflixResult<T> {
        // Whether a matching slot is already stored, either by snapshot or by one of the local statuses
        val exists = database.findSlot(name, response.slotId, response.snapshotId) != null ||
            database.findSlotWithStatus(name, response.slotId, SlotStatus.localStatuses()) != null

        // `exists` is read once, before any branch changes the database. The remote slot inserted
        // below therefore never counts toward it.
        return when (response.status) {
            CloudSaveStatus.OK -> {
                if (exists) {
                    database.clearSlots(name, key, SlotStatus.REMOTE.ordinal)
                }
                database.insertSlot(SlotHelper.remoteSlotFrom(name, response))
                createResult(
                    CloudSaveStatus.OK,
                    response.slotId,
                    response.version,
                    null,
                    null,
                    response.requestId,
                )
            }
            // The remote slot is stored in both cases. Without a matching local slot, the caller
            // gets NETWORK instead of a conflict.
            CloudSaveStatus.SLOT_CONFLICT -> {
                database.insertSlot(SlotHelper.remoteSlotFrom(name, response))
                if (!exists) {
                    return createResult(
                        CloudSaveStatus.NETWORK,
                        response.slotId,
                        response.version,
                        null,
                        null,
                        response.requestId,
                    )
                }
                // After the snapshot is removed and the local slot is stored as a conflict slot,
                // `findConflict` reads the pair back. The result therefore carries the key, not
                // `response.slotId`.
                database.deleteSnapshot(name, key, response.snapshotId)
                database.insertSlot(SlotHelper.conflictSlotFrom(name, slot))
                val conflict = SlotHelper.findConflict(name, key, database)
                createResult(
                    response.status,
                    key,
                    conflict.remoteSlot?.version,
                    conflict,
                    null,
                    response.requestId,
                )
            }
            // For these rejections, any in-flight copies are dropped and the slot is saved again
            // as waiting for upload. The server's error message is passed on.
            CloudSaveStatus.BLOB_SIZE_LIMIT_EXCEEDED,
            CloudSaveStatus.BLOB_LIMIT_EXCEEDED,
            CloudSaveStatus.PLAYER_NOT_SELECTED,
            CloudSaveStatus.BLOB_NAME_INVALID -> {
                database.deleteSlots(name, key, SlotStatus.LOCAL_IN_FLIGHT.ordinal)
                slot.status = SlotStatus.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                database.saveSlot(slot)
                createResult(
                    response.status,
                    response.slotId,
                    response.version,
                    null,
                    response.errorMessage,
                    response.requestId,
                )
            }
            // The snapshot is deleted only when a matching slot exists, but REMOTE slots for the
            // key are always removed.
            CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                if (exists) {
                    database.deleteSnapshot(name, key, response.snapshotId)
                }
                database.deleteSlots(name, key, SlotStatus.REMOTE.ordinal)
                createResult(
                    response.status,
                    response.slotId,
                    response.version,
                    null,
                    response.errorMessage,
                    response.requestId,
                )
            }
            else -> {
                // Any other failure keeps the slot locally and reports success to the caller
                store.reportError(response.status, null, tag)
                // Passing true stamps a new modification time and schedules another upload.
                saveLocally(slot, true)
                // The slot id is the key and the version is null, because no server version exists
                // yet.
                createResult(CloudSaveStatus.OK, key, null, null, null, response.requestId)
            }
        }
    }
}
