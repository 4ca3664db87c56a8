package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The BlobConflictError result of the blob operations, whose __typename the blob requests compare (missing from the first commit). */
class BlobConflictError {
  companion object {
    private val blobConflictError: ObjectType = ObjectType.Builder("BlobConflictError").build()

    fun type(): ObjectType = blobConflictError
  }
}
