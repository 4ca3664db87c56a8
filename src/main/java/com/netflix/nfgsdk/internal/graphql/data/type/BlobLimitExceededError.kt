package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The BlobLimitExceededError result of the blob operations, whose __typename the blob requests compare (missing from the first commit). */
class BlobLimitExceededError {
  companion object {
    private val blobLimitExceededError: ObjectType = ObjectType.Builder("BlobLimitExceededError").build()

    fun type(): ObjectType = blobLimitExceededError
  }
}
