/*
 * Provides stateless helpers for the cloud-save code: Base64 and CRC32 conversions, builders for
 * Slot and RemoteResult records, ordered SlotStore lookups, and mapping of exceptions to
 * CloudSaveError values. Slots carry a state ordinal, so CONFLICT, REMOTE, LOCAL_IN_FLIGHT and
 * LOCAL_OFFLINE_WAITING_UPLOAD rows for one key and slot id are told apart by state. fetchPair
 * reads the local and remote rows into a SlotPair, and toConflict turns that pair into a Conflict
 * of Base64 blobs.
 */
package com.netflix.nfgsdk.internal.cloudsave.util

import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Timestamps
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.util.EpochFormatter
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveError
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotPair
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SlotStore
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteResult
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.o_2
import kotlinx.coroutines.withContext

class CloudSaveUtils {
    companion object {
        fun decodeBase64(encodedDataVal: String?): ByteArray? {
            if (encodedDataVal == null){
                return null
            }
            // A string that is not valid Base64 makes the JDK decoder throw
            // IllegalArgumentException instead of returning null.
            return Base64.getDecoder().decode(encodedDataVal)
        }
        fun encodeBase64(decodedDataVal: ByteArray?): String {
            if (decodedDataVal == null) {
                // A null array becomes an empty string, so decoding that result gives an empty
                // array, not null.
                return ""
            }
            return Base64.getEncoder().encodeToString(decodedDataVal)
        }
        suspend fun persistSlot(playerGameHash: String?, localDb: SlotStore) {
            // The removal is skipped for a null hash, but storeByKey still runs with the null
            // value.
            if (playerGameHash != null) {
                localDb.removeByKey(playerGameHash)
            }
            localDb.storeByKey(playerGameHash)
        }
        fun errorCode(error: com.netflix.games.Error?): String {
            // A null error and an error with a null code both give "0".
            return error?.code?.toString() ?: "0"
        }

        fun errorName(error: com.netflix.games.Error?): String {
            return error?.code?.let { code ->
                ErrorCodes.getErrorString(code)
            } ?: "OK"
        }
        /**
         * Only NETWORK and INTERNAL count as transient, so DISK_ACCESS and every other error do
         * not.
         */
        fun isTransient(error: CloudSaveError) =
            error == CloudSaveError.NETWORK || error == CloudSaveError.INTERNAL


         fun checkSwitch(
            error: CloudSaveError,
            key: String?,
            current: String,
            playerGameHash: String?
        ) = when {
            // The player-switch test runs before the key test, so a null key with a changed hash
            // reports INTERRUPTED_BY_PLAYER_SWITCH, not BLOB_NAME_INVALID.
            current != playerGameHash ->
                CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH

            key == null -> CloudSaveError.BLOB_NAME_INVALID
            else -> error
        }
         /**
          * Copies owner, data and clientVersion, moves the row to the CONFLICT state and drops the
          * user field to null.
          */
         fun conflictSlot(playerGameHash: String, slot: Slot): Slot {
             // Use the default timestamp when none is set.
             val timestamp = slot.timestamp ?: Timestamps.now()

             return Slot(
                playerGameHash,
                slot.owner,
                slot.data,
                 SlotState.CONFLICT.ordinal,
                 slot.clientVersion,
                null,
                 timestamp,
            )
        }

         fun checksum(value: String): String {
            val crc = CRC32()
            crc.update(value.toByteArray())
            // CRC32 yields an unsigned 32-bit value, so the decimal string is in the range 0 to
            // 4294967295; the bytes come from Kotlin's default UTF-8 encoding.
            return crc.value.toString()
        }


         fun randomId(): String {
            // This results in a uuid with format:
            //      ebb950c6-824a-446e-8537-9ff18ff6bf57
            return UUID.randomUUID().toString()
        }


         fun createSlot(
            playerGameHash: String,
            owner: String,
            user: String,
            time: Long? = null,
            slotId: String? = null,
            clientVersion: String? = null
        ): Slot {
            // A given epoch time goes through EpochFormatter; without one, the current timestamp
            // is used.
            val timestamp = time?.let { EpochFormatter.format(it) } ?: Timestamps.now()
            return Slot(
                playerGameHash,
                owner,
                slotId,
                SlotState.LOCAL_IN_FLIGHT.ordinal,
                clientVersion,
                user,
                timestamp
            )
        }

         fun newRecord(
            user: String,
            slotId: String,
            owner: CloudSaveError,
            playerGameHash: String?,
            clientVersion: String?,
            state: String?
        ): RemoteResult {
            // The third and fourth RemoteResult fields are always null here.
            return RemoteResult(
                owner,
                user,
                null,
                null,
                clientVersion,
                slotId,
                playerGameHash,
                state
            )
        }
        /**
         * Returns an ISO 8601 instant unchanged, formats a numeric string such as "123" with
         * EpochFormatter, and falls back to the current time for null or text like "abc".
         */
        private fun normalizeTimestamp(timestamp: String?): String {
            if (timestamp == null) {
                return Timestamps.now()
            }

            try {
                // Try to parse as ISO 8601 instant
                Instant.parse(timestamp)
                return timestamp
            } catch (e: DateTimeParseException) {
                // If it fails, try to parse as Long and convert it
                val longValue = timestamp.toLongOrNull()
                // The non-null assertion throws if EpochFormatter.format returns null.
                return (if (longValue != null) {
                    EpochFormatter.format(longValue)
                } else {
                    Timestamps.now()
                })!!
            }
        }
        private fun withNormalizedTimestamp(slot: Slot): Slot {
            return slot.copy(timestamp = normalizeTimestamp(slot.timestamp))
        }
         suspend fun fetchPair(key: String, localUUID: String, localDb: SlotStore): SlotPair {
            // A CONFLICT row takes priority, so the other lookup states are searched only when no
            // conflict row exists.
            var currentLocalSlot = localDb.findSlot(key, localUUID, SlotState.CONFLICT.ordinal)
            if (currentLocalSlot == null) {
                // No conflict slot: look the slot up in the listed states instead
                currentLocalSlot = localDb.findSlotInStates(key, localUUID, SlotState.lookupOrdinals())
            }
            val remoteSlot = localDb.findSlot(key, localUUID, SlotState.REMOTE.ordinal)
            // Only the local slot's timestamp is normalized; the remote slot is returned as
            // stored.
            val normalizedLocalSlot = currentLocalSlot?.let { withNormalizedTimestamp(it) }
            return SlotPair(normalizedLocalSlot, remoteSlot)
        }

         fun slotOf(playerGameHash: String, payload: RemoteResult): Slot {
            val timestamp = payload.timestamp ?: Timestamps.now()
            // Rows built from server payloads are always in the REMOTE state with a null user.
            return Slot(
                playerGameHash,
                payload.owner,
                payload.data,
                SlotState.REMOTE.ordinal,
                payload.clientVersion,
                null,
                timestamp,
            )
        }

         suspend fun resolveValue(key: String, slotId: String, localDb: SlotStore): String? {
            // The lookup order is the conflict row's clientVersion first, then a non-blank pending
            // upload value, then the REMOTE value, which may be null.
            val conflict = localDb.findSlot(key, slotId, SlotState.CONFLICT.ordinal)
            if (conflict != null) {
                return conflict.clientVersion
            }
            val pending =
                localDb.findValue(key, slotId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
            // A blank pending value counts as missing and falls through to the REMOTE lookup.
            if (!pending.isNullOrBlank()) {
                return pending
            }
            return localDb.findValue(key, slotId, SlotState.REMOTE.ordinal)
        }

        /**
         * Storage exceptions map to DISK_ACCESS and Apollo exceptions to NETWORK; anything else
         * becomes INTERNAL, which isTransient also treats as retryable.
         */
        fun toMetric(error: Throwable) = when (error) {
            is SQLiteFullException, is SQLiteException, is DatabaseException ->
                CloudSaveError.DISK_ACCESS

            is ApolloNetworkException, is ApolloException ->
                CloudSaveError.NETWORK

            else -> CloudSaveError.INTERNAL
        }

         fun toConflict(row: SlotPair): Conflict {
            // Both sides of the pair must be non-null, or the non-null assertion here or on the
            // remote data throws.
            val conflict = row.local!!
            val local = Base64BlobContainer(conflict.timestamp, conflict.data)
            val remoteSlot = row.remote
            val remote =
                Base64BlobContainer(remoteSlot?.timestamp, remoteSlot!!.data)
            return Conflict(local, remote)
        }

         suspend fun runOnDispatcher(block: suspend () -> Unit) {
            // The block runs inside both nested contexts, and the inner context replaces any
            // matching elements of the outer one.
            withContext(o_2.a) {
                withContext(Dispatchers.b()) {
                    block()
                }
            }
        }
    }
}
