/*
 * Turns cloud-save activity into logging events and hands each one to logger.set as soon as it is
 * built. Received reads and writes carry the metric's name and code, the payload string's length
 * and the decoded payload's size. Sent requests carry status sent, and summaries turn each stored
 * slot into one record. Errors become an ErrorOccurred carrying a stack trace. Every event also
 * gets game?.gameInfo() and the platform's gameSdkType. The class holds no mutable state, so calls
 * need no order, and logConflict works by calling logWrite.
 */
package com.netflix.nfgsdk.internal.cloudsave.metrics

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SummarizeCloudSaveDB
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveWriteRequest
import com.netflix.cl.model.game.CloudSaveDbRecord
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveRequestStatus
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.SlotStatus
import com.netflix.games.cl.ClLogger
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.Metric
import com.netflix.nfgsdk.internal.cloudsave.codec.Codec
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.game.GameMetrics

/**
 * When game is null, every event built here carries a null game info instead of failing.
 */
class CloudSaveMetrics(
    private val logger: ClLogger,
    private val game: GameMetrics?,
) : MetricSink {

    /**
     * KEEP_REMOTE maps to resolveSlotRemote and any other resolution maps to resolveSlotLocal; the
     * write type, slot and snapshot are passed to MetricSink.recordWrite with a null last
     * argument.
     */
    override fun resolveConflict(
        slotId: String,
        resolution: ConflictResolution,
        snapshotId: String?,
        sourceId: String?,
    ) {
        MetricSink.recordWrite(
            this,
            slotId,
            if (resolution == ConflictResolution.KEEP_REMOTE)
                CloudSaveWriteType.resolveSlotRemote else CloudSaveWriteType.resolveSlotLocal,
            snapshotId,
            null,
        )
    }

    /**
     * Two size fields are filled: payload?.length counts the characters of the string as received,
     * and the decode result's size counts its bytes; a null payload makes the first field null.
     */
    override fun logRead(
        slotId: String,
        saveType: CloudSaveReadType,
        snapshotId: String?,
        sessionId: String?,
        metric: Metric,
        payload: String?,
        resID: String?,
    ) {
        // The metric code is sent as text, so a code of 200 becomes "200", and the status is
        // always received here.
        logger.set(
            CloudSaveReadRequest(
                resID,
                sessionId,
                payload?.length?.toDouble(),
                metric.code.toString(),
                slotId,
                Codec.encoder.decode(payload)?.size?.toDouble(),
                metric.name,
                CloudSaveRequestStatus.received,
                saveType,
                snapshotId,
                game?.gameInfo(),
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Builds the same fields as logRead, in the same order, but as a CloudSaveWriteRequest using
     * the write type and snapshotID.
     */
    override fun logWrite(
        slotId: String,
        saveType: CloudSaveWriteType,
        snapshotID: String?,
        sessionId: String?,
        metric: Metric,
        payload: String?,
        resID: String?,
    ) {
        logger.set(
            CloudSaveWriteRequest(
                resID,
                sessionId,
                payload?.length?.toDouble(),
                metric.code.toString(),
                slotId,
                Codec.encoder.decode(payload)?.size?.toDouble(),
                metric.name,
                CloudSaveRequestStatus.received,
                saveType,
                snapshotID,
                game?.gameInfo(),
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Emits one record per slot in list order; an empty list still sends a summary with an empty
     * array.
     */
    override fun logSummary(slots: List<Slot>) {
        logger.set(SummarizeCloudSaveDB(
            slots.map { slot ->
                CloudSaveDbRecord(
                    slot.slotId,
                    slot.data?.length?.toDouble(),
                    when (slot.state) {
                        // slot.state is compared with enum ordinals, so it holds an Int: both
                        // local states give local, REMOTE gives remote, CONFLICT gives conflict,
                        // and any other number also falls back to local.
                        SlotState.LOCAL_IN_FLIGHT.ordinal,
                        SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal -> SlotStatus.local
                        SlotState.REMOTE.ordinal -> SlotStatus.remote
                        SlotState.CONFLICT.ordinal -> SlotStatus.conflict
                        else -> SlotStatus.local
                    },
                    slot.snapshotId,
                    slot.remoteTimestamp,
                    slot.traceId,
                )
            }.toTypedArray(),
            game?.gameInfo(),
            NetflixPlatformProvider.gameSdkType,
            null,
        ))
    }

    /**
     * Status is sent; only the slot, save type and snapshot come from the arguments, while the
     * request, session, metric and decoded-size fields are null.
     */
    override fun logReadSent(
        slotId: String,
        saveType: CloudSaveReadType,
        snapshotId: String?,
        sessionId: String?,
        payload: ByteArray?,
    ) {
        logger.set(
            CloudSaveReadRequest(
                null,
                null,
                Codec.encoder.encode(null as ByteArray?).length.toDouble(),
                null,
                slotId,
                null,
                null,
                CloudSaveRequestStatus.sent,
                saveType,
                snapshotId,
                game?.gameInfo(),
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Sizes are the length of the encoded string and the raw byte count, so a 3-byte payload
     * reports 3.0 for the raw size, and a null payload makes the raw size null.
     */
    override fun logWriteSent(
        slotId: String,
        saveType: CloudSaveWriteType,
        snapshotId: String?,
        sessionId: String?,
        payload: ByteArray?,
    ) {
        logger.set(
            CloudSaveWriteRequest(
                null,
                sessionId,
                Codec.encoder.encode(payload)?.length?.toDouble(),
                null,
                slotId,
                payload?.size?.toDouble(),
                null,
                CloudSaveRequestStatus.sent,
                saveType,
                snapshotId,
                game?.gameInfo(),
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }

    /**
     * Uses the same KEEP_REMOTE mapping as resolveConflict, places sourceId where the session id
     * goes, and passes a null payload, so the string-length size comes out null.
     */
    override fun logConflict(
        slotId: String,
        resolution: ConflictResolution,
        snapshotId: String?,
        sourceId: String?,
        metric: Metric,
        payload: String?,
        resId: String?,
    ) {
        logWrite(
            slotId = slotId,
            saveType = if (resolution == ConflictResolution.KEEP_REMOTE)
                CloudSaveWriteType.resolveSlotRemote else CloudSaveWriteType.resolveSlotLocal,
            snapshotID = snapshotId,
            sessionId = sourceId,
            metric = metric,
            payload = null,
            resID = resId,
        )
    }

    /**
     * ErrorDetails carries the metric's name and its code as text; the stack trace string is
     * present only when error is non-null.
     */
    override fun logError(metric: Metric, error: Throwable?, sessionId: String?) {
        logger.set(
            ErrorOccurred(
                null,
                ErrorType.cloudSave,
                sessionId,
                ErrorDetails(
                    metric.name,
                    metric.code.toString(),
                    null,
                    error?.let(Log::getStackTraceString),
                    null,
                ),
                game?.gameInfo(),
                NetflixPlatformProvider.gameSdkType,
                null,
            )
        )
    }
}
