/*
 * Describes the NGPPlayerNotFoundError object type as implementing the single interface that
 * ScreenResolution holds, and exposes it through the CompositeMetrics getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShouldEnablePlayerAttribution {
  companion object putMetric {
    @get:JvmName("CompositeMetrics")
    val CompositeMetrics: ObjectType
      get() = playerAttribution
    private val playerAttribution = ObjectType.Builder("NGPPlayerNotFoundError").interfaces(listOf(
    ScreenResolution.type)).build()
  }
}
