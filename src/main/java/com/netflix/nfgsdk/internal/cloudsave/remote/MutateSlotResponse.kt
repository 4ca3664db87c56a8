/*
 * Holds the outcome of one slot mutation: status metric, slot id, current snapshot, encoded
 * payload, error text, request id, remote timestamp and trace id. Equality, hashing and text form
 * are written out by hand over all eight fields, the same way a data class would.
 */
package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.nfgsdk.internal.cloudsave.Metric

class MutateSlotResponse(
    val responseStatus: Metric,
    val slotId: String,
    val currentSnapshotId: String?,
    val base64String: String?,
    val errorDescription: String?,
    val requestUuid: String,
    val remoteTimestamp: String?,
    val traceId: String?,
) {

    /**
     * Folds each field in declaration order with a factor of 31, and a null field adds 0, so two
     * objects that equals() accepts always get the same hash.
     */
    override fun hashCode(): Int {
        var result = responseStatus.hashCode()
        result = 31 * result + slotId.hashCode()
        result = 31 * result + (currentSnapshotId?.hashCode() ?: 0)
        result = 31 * result + (base64String?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        result = 31 * result + requestUuid.hashCode()
        result = 31 * result + (remoteTimestamp?.hashCode() ?: 0)
        result = 31 * result + (traceId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the full payload string.
     */
    override fun toString(): String =
        "MutateSlotResponse(responseStatus=$responseStatus, slotId=$slotId, currentSnapshotId=$currentSnapshotId, base64String=$base64String, errorDescription=$errorDescription, requestUuid=$requestUuid, remoteTimestamp=$remoteTimestamp, traceId=$traceId)"

    /**
     * Compares the same eight fields as hashCode, in the same order, and returns false at the
     * first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutateSlotResponse) return false

        if (responseStatus != other.responseStatus) return false
        if (slotId != other.slotId) return false
        if (currentSnapshotId != other.currentSnapshotId) return false
        if (base64String != other.base64String) return false
        if (errorDescription != other.errorDescription) return false
        if (requestUuid != other.requestUuid) return false
        if (remoteTimestamp != other.remoteTimestamp) return false
        if (traceId != other.traceId) return false

        return true
    }
}
