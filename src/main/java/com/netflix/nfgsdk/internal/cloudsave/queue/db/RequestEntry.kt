/*
 * Holds one queued request for a profile and slot, with nullable Base64 content.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

/**
 * sequentialId defaults to 0 and is the only var, so it alone can change after construction.
 */
data class RequestEntry(var sequentialId: Long = 0,
                          val profileGuid: String,
                          val slotId: String,
                          val base64Content: String?,
                          val localSystemTimeMs: Long,
                          val requestUuid: String,
                          val type: Int)
