package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The BlobSizeLimitExceededError result of the blob operations, whose __typename the blob requests compare (missing from the first commit). */
class BlobSizeLimitExceededError {
  companion object {
    private val blobSizeLimitExceededError: ObjectType = ObjectType.Builder("BlobSizeLimitExceededError").build()

    fun type(): ObjectType = blobSizeLimitExceededError
  }
}
