/*
 * Fetches one named cloud-save blob for an account and turns the GraphQL reply into a BlobResult.
 * read() sends GetBlobQuery through the user agent's GraphQL client. A non-null HTTP status from
 * ResponseUtils decides the result first; otherwise the typename of the returned blob node picks
 * the BlobStatus.
 */
package com.netflix.nfgsdk.internal.cloudsave.requests

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.BlobStatus
import com.netflix.nfgsdk.internal.cloudsave.results.CloudSaveResults
import com.netflix.nfgsdk.internal.graphql.data.GetBlobQuery
import com.netflix.nfgsdk.internal.graphql.data.type.BlobGetSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameInvalidError
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNotFoundError
import com.netflix.nfgsdk.internal.graphql.impl.ResponseUtils

class BlobReader(private val name: String, private val userAgent: UserAgent, private val accountId: String) {
    suspend fun read(): BlobResult {
        val query = GetBlobQuery(name)
        val response = userAgent.graphQLClient().query(query, accountId = accountId)

        // http error check
        val httpStatus = ResponseUtils.statusCode(response)
        // A non-null status ends the read here, so the typename dispatch only runs when
        // ResponseUtils reports no HTTP status.
        if (httpStatus != null) {
            return CloudSaveResults.create(name, accountId, BlobStatus.fromHttpStatus(httpStatus), null, null, ResponseUtils.errorMessage(response))
        }

        // result based on query result, if any
        val queryResult = response.data
        // Computed once and attached to every outcome below, including success.
        val textOfError = ResponseUtils.errorMessage(response)
        val nodeOfQuery = queryResult?.blob()
        // If data or blob is absent the typename is null, which matches no branch and falls to the
        // else case as NETWORK.
        return when (nodeOfQuery?.typename()) {
            BlobGetSuccess.type().name -> BlobResult(
                    BlobStatus.OK,
                    name,
                    nodeOfQuery?.node()?.item()?.blobFragment()?.name(),
                    nodeOfQuery?.node()?.item()?.blobFragment()?.meta()?.etag(),
                    null,
                    accountId,
                    nodeOfQuery?.node()?.item()?.blobFragment()?.value()?.toString(),
                    textOfError
            )
            BlobNotFoundError.type().name -> CloudSaveResults.create(name, accountId, BlobStatus.BLOB_NAME_NOT_FOUND, null, null, textOfError)
            // Only this branch passes a message taken from the node's errors as the fifth
            // argument.
            BlobNameInvalidError.type().name -> CloudSaveResults.create(name, accountId, BlobStatus.BLOB_NAME_INVALID, null, nodeOfQuery?.errors()?.message(), textOfError)
            else -> {
                CloudSaveResults.create(name, accountId, BlobStatus.NETWORK, null, null, textOfError)
            }
        }
    }
}
