/*
 * Describes the error object type NGPLinks_PayloadSizeLimitExceededError, which implements the
 * single interface from ScreenResolution.type. It is created once and returned by metric, whose
 * getter Java sees as diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `NGPLinks_PayloadSizeLimitExceededError`
 */
class GameHeartbeat {
  companion object CompositeMetrics {
    private val definition: ObjectType =
        ObjectType.Builder("NGPLinks_PayloadSizeLimitExceededError")
        .interfaces(
          listOf(
            ScreenResolution.type
          )
        )
        .build()

    @get:JvmName("diff")
    val metric: ObjectType
      get() = definition
  }
}
