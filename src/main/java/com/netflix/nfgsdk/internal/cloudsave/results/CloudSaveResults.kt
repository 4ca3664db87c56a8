package com.netflix.nfgsdk.internal.cloudsave.results

import com.netflix.nfgsdk.internal.cloudsave.BlobStatus
import com.netflix.nfgsdk.internal.cloudsave.requests.BlobResult
import com.netflix.nfgsdk.internal.cloudsave.util.IdGenerator

/** The blob requests' results that carry no blob, and their operation ids (missing from the first commit). */
object CloudSaveResults {
    fun create(name: String, playerId: String, status: BlobStatus, etag: String?, message: String?, errorText: String?): BlobResult =
        BlobResult(status, name, null, etag, message, playerId, null, errorText)

    /** A new operation id, within the account's. */
    fun createOpId(accountId: String): String = "$accountId-${IdGenerator.generateId()}"
}
