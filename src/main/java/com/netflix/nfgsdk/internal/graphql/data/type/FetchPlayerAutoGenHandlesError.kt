/*
 * Holds the Apollo object-type descriptor for the GraphQL type NGPProfile, built once with no
 * interfaces and returned by metric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * GraphQL type: `NGPProfile`
 */
class FetchPlayerAutoGenHandlesError {
  companion object putMetric {
    private val definition: ObjectType =
        ObjectType.Builder("NGPProfile")
        .build()

    val metric: ObjectType
      get() = definition
  }
}
