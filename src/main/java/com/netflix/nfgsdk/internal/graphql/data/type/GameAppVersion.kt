/*
 * Holds the object-type descriptor for the error type NGPFriendship_DuplicateInvitationError, with
 * no interfaces; Java callers reach it through a getter named putMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `NGPFriendship_DuplicateInvitationError`
 */
class GameAppVersion {
  companion object set {
    private val definition: ObjectType =
        ObjectType.Builder("NGPFriendship_DuplicateInvitationError")
        .build()

    @get:JvmName("putMetric")
    val metric: ObjectType
      get() = definition
  }
}
