package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The BlobNameInvalidError result of the blob operations, whose __typename the blob requests compare (missing from the first commit). */
class BlobNameInvalidError {
  companion object {
    private val blobNameInvalidError: ObjectType = ObjectType.Builder("BlobNameInvalidError").build()

    fun type(): ObjectType = blobNameInvalidError
  }
}
