/*
 * Holds the object-type descriptor for the error type NGPFriendship_FriendshipNotFoundError, with
 * no interfaces, built once and returned by metric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `NGPFriendship_FriendshipNotFoundError`
 */
class GameSdkVersion {
  companion object CompositeMetrics {
    private val definition: ObjectType =
        ObjectType.Builder("NGPFriendship_FriendshipNotFoundError")
        .build()

    @get:JvmName("diff")
    val metric: ObjectType
      get() = definition
  }
}
