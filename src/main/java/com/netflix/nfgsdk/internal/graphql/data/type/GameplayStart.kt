/*
 * Describes the object type NGPLocalizedString implementing two interfaces, one obtained by
 * calling ErrorDetails.Selections.getType() and one from Navigate.type. Both are evaluated once,
 * at companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `NGPLocalizedString`
 */
class GameplayStart {
  companion object putMetric {
    private val definition: ObjectType =
        ObjectType.Builder("NGPLocalizedString")
        .interfaces(
          listOf(
            ErrorDetails.Selections.getType(), Navigate.type
          )
        )
        .build()

    @get:JvmName("CompositeMetrics")
    val metric: ObjectType
      get() = definition
  }
}
