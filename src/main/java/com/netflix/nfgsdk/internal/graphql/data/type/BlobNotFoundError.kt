package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The BlobNotFoundError result of the blob operations, whose __typename the blob requests compare (missing from the first commit). */
class BlobNotFoundError {
  companion object {
    private val blobNotFoundError: ObjectType = ObjectType.Builder("BlobNotFoundError").build()

    fun type(): ObjectType = blobNotFoundError
  }
}
