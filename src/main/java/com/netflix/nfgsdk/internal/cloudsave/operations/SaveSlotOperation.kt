/*
 * Saves a slot for the current device and app, uploading it when the network is reachable and the
 * offline flag is off, and otherwise storing it locally as waiting for upload. save builds the
 * slot from the stored revision, calls updateSlot to set its state and persist it, and then calls
 * SlotRecorder.onSlotWritten. An exception on that path goes to handleError, which drops the
 * in-flight row and turns network or internal failures into a local save reported as OK. toResult
 * reports a write metric and then maps the status to a NetflixResult.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkMonitor
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.OperationResult
import com.netflix.nfgsdk.internal.cloudsave.metrics.MetricsReporter
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.SlotRecord
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState

class SaveSlotOperation(
    apiUrl: String,
    appId: String,
    deviceId: String,
    userAgent: UserAgent,
    database: SlotDatabase,
    private val key: String,
    metrics: MetricsReporter,
    private val offline: Boolean,
    private val networkMonitor: NetworkMonitor
) : SlotOperation(apiUrl, appId, deviceId, metrics, userAgent, database) {
    companion object {
        private const val LOG_TAG = "nf_cloudsave_OperationSaveSlot"
    }

    /**
     * Classifies the exception with SlotRecorder.toResult, reports it, and decides whether the
     * save fails or falls back to local storage.
     */
    private suspend fun handleError(slot: Slot, error: Exception): NetflixResult<WritePlayerBlobResult> {
        val status = SlotRecorder.toResult(error)
        metrics().reportError(status, error, slotId())
        try {
            // The LOCAL_IN_FLIGHT row is deleted before either branch, so it is removed both when
            // the error is returned and when the local fallback is used.
            database().deleteSlot(deviceId(), appId(), SlotState.LOCAL_IN_FLIGHT.ordinal)
            if (status != OperationResult.NETWORK && status != OperationResult.INTERNAL) {
                return toResult(status, appId(), null, null, null, null)
            }
            // Network and internal failures are kept as a local save waiting for upload
            updateSlot(slot, true)
            SlotRecorder.onSlotWritten(deviceId(), database())
            return toResult(OperationResult.OK, appId(), null, null, null, null)
        } catch (diskError: Exception) {
            val diskStatus = OperationResult.DISK_ACCESS
            metrics().reportError(diskStatus, diskError, slotId())
            return toResult(diskStatus, appId(), null, null, null, null)
        }
    }

    suspend fun save(): NetflixResult<WritePlayerBlobResult> {
        val slot = SlotRecorder.createSlot(
            deviceId(), appId(), slotId(), null, key,
            SlotRecorder.loadRevision(deviceId(), appId(), database())
        )
        try {
            // Both conditions must hold: a true offline flag forces the local path even when the
            // monitor reports the device online.
            if (networkMonitor.isOnline() && !offline) {
                // The slot is persisted before uploadSlot runs, so an upload exception reaches
                // handleError after the row is already written.
                updateSlot(slot, false)
                val result = uploadSlot(LOG_TAG, slot)
                SlotRecorder.onSlotWritten(deviceId(), database())
                Log.d(LOG_TAG, "Online save response")
                return result
            }
            if (offline) Log.d(LOG_TAG, "skipping network!! request ${deviceId()}, ${appId()}, ${slotId()}")
            updateSlot(slot, true)
            val result = toResult(OperationResult.OK, appId(), null, null, null, null)
            SlotRecorder.onSlotWritten(deviceId(), database())
            Log.d(LOG_TAG, "Offline save response")
            return result
        } catch (error: Exception) {
            Log.d(LOG_TAG, "Exception save response")
            return handleError(slot, error)
        }
    }

    /**
     * When this device and app already have a CONFLICT row, the new slot is also marked CONFLICT;
     * otherwise it is marked as waiting for upload.
     */
    override suspend fun updateSlot(slot: Slot, offline: Boolean) {
        val s = database().get(deviceId(), appId(), SlotState.CONFLICT.ordinal)
        slot.setState(if (s != null) SlotState.CONFLICT.ordinal else SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        super.updateSlot(slot, offline)
    }

    override fun toResult(
        result: OperationResult,
        event: String?,
        traceId: String?,
        slot: SlotRecord?,
        slotName: String?,
        httpStatus: String?
    ): NetflixResult<WritePlayerBlobResult> {
        // The metric is reported for every status that reaches this method, including errors.
        metrics().reportWrite(slotId(), CloudSaveWriteType.saveSlot, appId(), traceId, result, null, httpStatus)
        // OK and SLOT_CONFLICT both return data: an empty WritePlayerBlobResult when slot is null,
        // otherwise the slot converted by toBlob. Any other status becomes an error with slotName
        // as its message.
        return when (result) {
            OperationResult.OK, OperationResult.SLOT_CONFLICT -> {
                when {
                    slot == null -> {
                        SlotOperation.logResult(LOG_TAG, result, deviceId(), event, slotId())
                        return NetflixResult.withData(WritePlayerBlobResult(null))
                    }
                    else -> {
                        SlotRecord.release(slot)
                        NetflixResult.withData(WritePlayerBlobResult(SlotRecorder.toBlob(slot)))
                    }
                }
            }
            else -> return NetflixResult.withError(result.toErrorCode(), slotName)
        }
    }
}
