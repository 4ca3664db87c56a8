/*
 * Lets the blob reader and writer send a query for an account and walk the GetBlob and PutBlob
 * results through getter calls. The query wrapper passes the account id as the client's profile
 * guid and leaves the request uuid unset. Each getter returns its generated property unchanged, so
 * nullability carries over and chains need safe calls.
 */
package com.netflix.nfgsdk.internal.cloudsave.requests

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GetBlobQuery
import com.netflix.nfgsdk.internal.graphql.data.PutBlobMutation

/*
 * What BlobReader and BlobWriter call (missing from the first commit): a query sent for an account
 * (the profile the client names in its request), and the blob operations' fields in the getter form
 * they read them.
 */

internal suspend fun <Q : Query.Data> GraphQLClient.query(request: Query<Q>, accountId: String): ApolloResponse<Q> =
    query(request, profileGuid = accountId)

/**
 * A found blob reads as blob()?.node()?.item()?.blobFragment()?.meta()?.etag(); the fragment and
 * its name are non-null once item() is.
 */
internal fun GetBlobQuery.Data.blob() = blob
internal fun GetBlobQuery.Blob.typename() = __typename
internal fun GetBlobQuery.Blob.node() = node
internal fun GetBlobQuery.Blob.errors() = errors
internal fun GetBlobQuery.Node.item() = item
internal fun GetBlobQuery.Item.blobFragment() = blobFragment
internal fun GetBlobQuery.BlobFragment.name() = name
internal fun GetBlobQuery.BlobFragment.meta() = meta
internal fun GetBlobQuery.BlobFragment.value() = value
internal fun GetBlobQuery.Meta.etag() = etag
internal fun GetBlobQuery.Errors.message() = message

/**
 * One result fills only one branch: node() for a stored blob, errors() for a conflict whose
 * detail() holds the server's etag, or failure() for a bad name.
 */
internal fun PutBlobMutation.Data.blob() = blob
internal fun PutBlobMutation.Blob.typename() = __typename
internal fun PutBlobMutation.Blob.node() = node
internal fun PutBlobMutation.Blob.errors() = errors
internal fun PutBlobMutation.Blob.failure() = failure
internal fun PutBlobMutation.Node.item() = item
internal fun PutBlobMutation.Item.fragment() = fragment
internal fun PutBlobMutation.Fragment.details() = details
internal fun PutBlobMutation.Details.name() = name
internal fun PutBlobMutation.Details.value() = value
internal fun PutBlobMutation.Errors.info() = info
internal fun PutBlobMutation.Info.detail() = detail
internal fun PutBlobMutation.Detail.name() = name
internal fun PutBlobMutation.Detail.meta() = meta
internal fun PutBlobMutation.Detail.value() = value
internal fun PutBlobMutation.Meta.etag() = etag
internal fun PutBlobMutation.Failure.message() = message
