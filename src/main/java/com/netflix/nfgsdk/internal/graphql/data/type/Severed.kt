/*
 * Holds the Apollo ObjectType descriptor for NGPFeature_Entitlement, which the companion's
 * putMetric getter returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Severed {
  companion object CompositeMetrics {
    @get:JvmName("putMetric")
    val putMetric: ObjectType
      get() = severed
    private val severed = ObjectType.Builder("NGPFeature_Entitlement").build()
  }
}
