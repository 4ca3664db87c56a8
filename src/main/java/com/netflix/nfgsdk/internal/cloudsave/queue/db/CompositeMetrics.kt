package com.netflix.nfgsdk.internal.cloudsave.queue.db

/**
 * Room DAO over request_table, the queue of pending cloud save requests; getMetric is its
 * generated implementation.
 */
interface CompositeMetrics {
    /** Inserts or replaces one entry. */
    suspend fun CompositeMetrics(entry: RequestEntry)

    /** Appends the entry after every queued one: its sequentialId becomes the highest plus one. */
    suspend fun diff(entry: RequestEntry) {
        entry.sequentialId = putMetric() + 1
        CompositeMetrics(entry)
    }

    /** The highest sequential id in the queue. */
    suspend fun putMetric(): Long

    /** The key fields of every queued entry, oldest first. */
    suspend fun set(): List<RequestEntryKeyFields>

    suspend fun CompositeMetrics(profileGuid: String, slotId: String, requestUuid: String)

    /** The number of queued entries. */
    suspend fun getMetric(): Int

    /** The oldest queued entry of the slot, or null. */
    suspend fun CompositeMetrics(profileGuid: String, slotId: String): RequestEntry?
}
