package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The BlobPutSuccess result of the blob operations, whose __typename the blob requests compare (missing from the first commit). */
class BlobPutSuccess {
  companion object {
    private val blobPutSuccess: ObjectType = ObjectType.Builder("BlobPutSuccess").build()

    fun type(): ObjectType = blobPutSuccess
  }
}
