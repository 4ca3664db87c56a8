/*
 * Deletes one cloud-save slot for a user and app by first recording the deletion in the local slot
 * database and then, when the connectivity checker reports online, sending a DeleteSlotRequest and
 * reconciling the database with the server's status. execute syncs slots, picks a base version
 * through resolveSlot, builds a Slot and hands it to checkSlot. checkSlot stores the local
 * deletion, calls deleteOnline only when online, and syncs again. deleteSlot maps each response
 * status to database changes. Every path ends in sendResult, which logs the write and wraps the
 * status into a RequestResult.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.NetflixResult
import com.netflix.games.RequestResult
import com.netflix.games.connectivity.ConnectivityChecker
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotSnapshot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.metrics.CloudSaveMetrics
import com.netflix.nfgsdk.internal.cloudsave.network.CloudSaveResponse
import com.netflix.nfgsdk.internal.cloudsave.network.DeleteSlotRequest

class OperationDeleteSlot(
    private val userId: String,
    private val appId: String,
    private val userAgent: UserAgent,
    private val slotDao: SlotDao,
    private val blobSender: CloudSaveMetrics,
    private val slotId: String,
    private val sendResponses: Boolean = false,
    private val blobStore: ConnectivityChecker
) {
    /**
     * Prefers the version of a CONFLICT-state slot over the REMOTE slot's version; when neither
     * exists it returns null, and that null is passed unchanged into the slot and the request.
     */
    private suspend fun resolveSlot(): String? {
        val conflictSlot = slotDao.findSlotByState(userId, appId, SlotState.CONFLICT.ordinal)
        if (conflictSlot != null) {
            return conflictSlot.version
        }
        return slotDao.findVersionByState(userId, appId, SlotState.REMOTE.ordinal)
    }

    suspend fun deleteOnline(
        key: String,
        slot: Slot
    ): RequestResult<DeletePlayerBlobResult> {
        val uuid = resolveSlot()
        Log.d(key, "handleOnlineDeleteRequest $userId, ${slot.slotName}, $slotId, $uuid")
        // A null saveId throws here, and the exception is handled by the catch in execute rather
        // than producing a request.
        val saveIdVal = slot.saveId!!
        val requestId = slot.requestId
        val request = DeleteSlotRequest(appId, uuid, saveIdVal, userAgent, requestId)
        val response = request.execute()
        return deleteSlot(slot, response)
    }

    suspend fun execute(): RequestResult<DeletePlayerBlobResult> {
        Log.d("nf_cloudsave_OperationDeleteSlot", "$userId, $appId, $slotId")
        OperationUtils.syncSlots(userId, slotDao)
        val uuid = resolveSlot()
        val slot = OperationUtils.createSlot(userId, appId, slotId, null, null, uuid)
        return try {
            checkSlot(slot)
        } catch (e: Exception) {
            val errStatus = OperationUtils.statusForException(e)
            blobSender.logError(errStatus, e, slotId)
            // only disk access failures are reported to the caller; anything else counts as success
            if (errStatus != CloudSaveStatus.DISK_ACCESS) sendResult(CloudSaveStatus.OK, null, null, null) else sendResult(errStatus, null, null, null)
        }
    }

    private suspend fun deleteSlot(
        slot: Slot,
        response: CloudSaveResponse
    ): RequestResult<DeletePlayerBlobResult> {
        // Read before any branch changes the table, so it tells whether a row with the
        // server-reported version existed when the response arrived.
        val hasLocalSlot = slotDao.findSlot(userId, response.appId, response.version) != null
        // Fatal statuses return at once without touching the database.
        if (OperationUtils.isFatalStatus(response.status)) {
            return sendResult(response.status, response.requestId, null, null)
        }
        return when (response.status) {
            // Both statuses clear every slot for this user and app and report OK to the caller.
            CloudSaveStatus.OK, CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                slotDao.deleteSlots(userId, appId)
                sendResult(CloudSaveStatus.OK, response.requestId, null, null)
            }
            // The server's version is stored as a conflict slot. Without a local row of that
            // version the caller gets NETWORK. Otherwise the local row is replaced by a copy of
            // the pending slot, and the loaded snapshot goes back with SLOT_CONFLICT.
            CloudSaveStatus.SLOT_CONFLICT -> {
                slotDao.insertSlot(OperationUtils.createConflictSlot(userId, response))
                if (!hasLocalSlot) {
                    return sendResult(CloudSaveStatus.NETWORK, response.requestId, null, null)
                }
                slotDao.deleteSlotByVersion(userId, appId, response.version)
                slotDao.insertSlot(OperationUtils.copyLocalSlot(userId, slot))
                val snapshot = OperationUtils.loadSnapshot(userId, appId, slotDao)
                sendResult(response.status, response.requestId, snapshot, null)
            }
            CloudSaveStatus.BLOB_NAME_INVALID -> {
                if (hasLocalSlot) {
                    slotDao.deleteSlotByVersion(userId, appId, response.version)
                }
                // After the matching version is dropped, REMOTE-state slots are reset, and the
                // server's error message becomes the error detail.
                slotDao.resetByState(userId, appId, SlotState.REMOTE.ordinal)
                sendResult(response.status, response.requestId, null, response.errorMessage)
            }
            CloudSaveStatus.INTERNAL -> {
                if (hasLocalSlot) {
                    slotDao.deleteSlotByVersion(userId, appId, response.version)
                }
                sendResult(response.status, response.requestId, null, null)
            }
            else -> {
                if (hasLocalSlot) {
                    slotDao.deleteSlotByVersion(userId, appId, response.version)
                }
                sendResult(response.status, response.requestId, null, null)
            }
        }
    }

    /**
     * The local deletion is stored before the connectivity check, so when offline the call reports
     * OK and the slot stays in its pending state in the database.
     */
    private suspend fun checkSlot(
        slot: Slot
    ): RequestResult<DeletePlayerBlobResult> {
        storeLocalDeletion(slot)
        val result = if (!blobStore.isOnline()) {
            sendResult(CloudSaveStatus.OK, null, null, null)
        } else {
            deleteOnline("nf_cloudsave_OperationDeleteSlot", slot)
        }
        OperationUtils.syncSlots(userId, slotDao)
        return result
    }

    // Records the deletion locally, keeping it in conflict if a conflicting slot already exists.
    private suspend fun storeLocalDeletion(slot: Slot) {
        val conflictSlot = slotDao.findSlotByState(userId, appId, SlotState.CONFLICT.ordinal)
        // REMOTE rows are removed before the pending slot is written.
        slotDao.deleteByState(userId, appId, SlotState.REMOTE.ordinal)
        // For example, when a CONFLICT row already exists the new slot is saved as CONFLICT too;
        // otherwise it is saved as LOCAL_OFFLINE_WAITING_UPLOAD.
        slot.state = if (conflictSlot != null) SlotState.CONFLICT.ordinal else SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        slotDao.updateSlot(slot)
        OperationUtils.syncSlots(userId, slotDao)
    }

    private fun sendResult(status: CloudSaveStatus, requestId: String?, response: SlotSnapshot?, responseVersion: String?): RequestResult<DeletePlayerBlobResult> {
        // The metrics write is logged only when sendResponses is false, which is the default.
        if (!sendResponses) {
            blobSender.logWrite(
                slotId,
                CloudSaveWriteType.deleteSlot,
                appId,
                response?.slot?.version,
                status,
                requestId = requestId
            )
        }

        Log.d("nf_cloudsave_OperationDeleteSlot", "sendResponse: $userId, $appId, $slotId, ${status.name}")

        // OK and SLOT_CONFLICT yield data, with blob info only when a snapshot is passed, which
        // only the conflict branch of deleteSlot does. Every other status becomes an error
        // carrying responseVersion, which is non-null only on the BLOB_NAME_INVALID path.
        val result = when (status) {
            CloudSaveStatus.OK, CloudSaveStatus.SLOT_CONFLICT -> {
                if (response != null) {
                    NetflixResult.withData(DeletePlayerBlobResult(OperationUtils.toBlobInfo(response)))
                } else {
                    NetflixResult.withData(DeletePlayerBlobResult(null))
                }
            }
            else -> {
                NetflixResult.withError(status.toErrorCode(), responseVersion)
            }
        }

        // requestId is null on the offline and exception paths, since no response exists there.
        return RequestResult(result, requestId)
    }


    companion object 

}
