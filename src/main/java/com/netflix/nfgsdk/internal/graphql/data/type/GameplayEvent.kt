/*
 * Holds the object-type descriptor for NGPLinks_GetLinkContextSuccess with no interfaces; the
 * companion builds it once, and Java reads it through putMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `NGPLinks_GetLinkContextSuccess`
 */
class GameplayEvent {
  companion object CompositeMetrics {
    private val definition: ObjectType =
        ObjectType.Builder("NGPLinks_GetLinkContextSuccess")
        .build()

    @get:JvmName("putMetric")
    val metric: ObjectType
      get() = definition
  }
}
