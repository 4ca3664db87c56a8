/*
 * Bundles four fields into one value whose equality compares all of them.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

data class RequestEntryKeyFields(
    val profileGuid: String,
    val slotId: String,
    val requestUuid: String,
    val type: Int
)
