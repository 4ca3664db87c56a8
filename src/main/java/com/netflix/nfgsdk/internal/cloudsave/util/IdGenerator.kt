package com.netflix.nfgsdk.internal.cloudsave.util

import java.util.UUID
import java.util.zip.CRC32
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Ids of cloud save requests, checksums of their blobs, and the delivery of their results.
 */
object IdGenerator {
    fun generateId(): String = UUID.randomUUID().toString()

    /** CRC32 of the UTF-8 bytes, as an unsigned decimal. */
    fun checksum(value: String?): String = CRC32().apply { update(value.orEmpty().toByteArray()) }.value.toString()

    /** Runs a result's delivery on the main thread, to its end even when the request is cancelled. */
    suspend fun runSerialized(block: () -> Unit) = withContext(NonCancellable + Dispatchers.Main) { block() }
}
