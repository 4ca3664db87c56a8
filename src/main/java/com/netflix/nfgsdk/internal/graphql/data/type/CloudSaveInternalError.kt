package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The CloudSaveInternalError result of the blob operations, whose __typename the blob requests compare (missing from the first commit). */
class CloudSaveInternalError {
  companion object {
    private val cloudSaveInternalError: ObjectType = ObjectType.Builder("CloudSaveInternalError").build()

    fun type(): ObjectType = cloudSaveInternalError
  }
}
