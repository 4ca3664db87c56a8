package com.netflix.nfgsdk.internal.cloudsave.requests

import com.netflix.nfgsdk.internal.cloudsave.BlobStatus

/**
 * One blob request's result (missing from the first commit; written from BlobReader and BlobWriter,
 * which make it): the status, the name asked for, the blob's name, etag and value as the server
 * gave them, the server's own error message, the player and the response's error text.
 */
data class BlobResult(
    val status: BlobStatus,
    val name: String,
    val blobName: String?,
    val etag: String?,
    val message: String?,
    val playerId: String,
    val value: String?,
    val errorText: String?,
)
