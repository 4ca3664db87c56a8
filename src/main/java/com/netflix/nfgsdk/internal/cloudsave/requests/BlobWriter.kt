/*
 * Uploads a cloud-save blob value with a GraphQL put mutation and maps the reply to a BlobResult.
 * write() asks CloudSaveResults for an operation id and builds PutBlobMutation from name, etag,
 * accountId and that id. It then calls mutate with b64Value and playerId as separate arguments. An
 * unselected-player response is checked before any data is read; after that, the blob node's
 * typename selects the status. Success and conflict build a BlobResult directly, and the other
 * errors go through CloudSaveResults.create keyed by playerId rather than accountId.
 */
package com.netflix.nfgsdk.internal.cloudsave.requests

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.BlobStatus
import com.netflix.nfgsdk.internal.cloudsave.results.CloudSaveResults
import com.netflix.nfgsdk.internal.graphql.data.PutBlobMutation
import com.netflix.nfgsdk.internal.graphql.data.type.BlobConflictError
import com.netflix.nfgsdk.internal.graphql.data.type.BlobLimitExceededError
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameInvalidError
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.BlobPutSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.BlobSizeLimitExceededError
import com.netflix.nfgsdk.internal.graphql.data.type.CloudSaveInternalError
import com.netflix.nfgsdk.internal.graphql.impl.ResponseUtils

class BlobWriter(private val name: String, private val etag: String?, private val accountId: String,
                 private val playerId: String, private val userAgent: UserAgent, private val b64Value: String) {
    suspend fun write(): BlobResult {
        // createOpId is called on every write() call, not once per BlobWriter.
        val opId = CloudSaveResults.createOpId(accountId)
        // etag may be null and is passed to the mutation as it is.
        val input = PutBlobMutation(name, etag, accountId, opId)
        val response = userAgent.graphQLClient().mutate(input, null, b64Value, false, playerId)
        val textOfError = ResponseUtils.errorMessage(response)
        return when {
            // PLAYER_NOT_SELECTED takes precedence over any data the response may carry.
            ResponseUtils.isUnselected(response) -> CloudSaveResults.create(name, playerId, BlobStatus.PLAYER_NOT_SELECTED, null, null, textOfError)
            else -> {
                val queryResult = response.data
                val nodeOfQuery = queryResult?.blob()
                when (nodeOfQuery?.typename()) {
                    BlobPutSuccess.type().name -> BlobResult(
                            BlobStatus.OK,
                            name,
                            nodeOfQuery?.node()?.item()?.fragment()?.details()?.name(),
                            accountId,
                            null,
                            playerId,
                            "${nodeOfQuery?.node()?.item()?.fragment()?.details()?.value()}",
                            textOfError
                    )
                    // On conflict the result carries the name, etag and value read from the
                    // error's detail, not the values passed into this writer.
                    BlobConflictError.type().name -> BlobResult(
                            BlobStatus.SLOT_CONFLICT,
                            name,
                            nodeOfQuery?.errors()?.info()?.detail()?.name(),
                            nodeOfQuery?.errors()?.info()?.detail()?.meta()?.etag(),
                            null,
                            playerId,
                            nodeOfQuery?.errors()?.info()?.detail()?.value()?.toString(),
                            textOfError
                    )
                    BlobNotFoundError.type().name -> BlobResult(
                            BlobStatus.SLOT_CONFLICT,
                            name,
                            null,
                            null,
                            null,
                            playerId,
                            null,
                            textOfError
                    )
                    CloudSaveInternalError.type().name -> CloudSaveResults.create(name, playerId, BlobStatus.INTERNAL, null, null, textOfError)
                    BlobLimitExceededError.type().name -> CloudSaveResults.create(name, playerId, BlobStatus.BLOB_LIMIT_EXCEEDED, null, null, textOfError)
                    BlobSizeLimitExceededError.type().name -> CloudSaveResults.create(name, playerId, BlobStatus.BLOB_SIZE_LIMIT_EXCEEDED, null, null, textOfError)
                    // Only this branch passes a message from the node, read here through failure()
                    // rather than errors() as in the reader.
                    BlobNameInvalidError.type().name -> CloudSaveResults.create(name, playerId, BlobStatus.BLOB_NAME_INVALID, null, nodeOfQuery?.failure()?.message(), textOfError)
                    else -> {
                        // Null data, a missing blob node, or any typename not listed above all end
                        // here as NETWORK.
                        CloudSaveResults.create(name, playerId, BlobStatus.NETWORK, null, null, textOfError)
                    }
                }
            }
        }
    }
}
