package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The BlobGetSuccess result of the blob operations, whose __typename the blob requests compare (missing from the first commit). */
class BlobGetSuccess {
  companion object {
    private val blobGetSuccess: ObjectType = ObjectType.Builder("BlobGetSuccess").build()

    fun type(): ObjectType = blobGetSuccess
  }
}
