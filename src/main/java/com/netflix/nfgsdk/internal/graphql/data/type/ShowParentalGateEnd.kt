/*
 * Holds the Apollo ObjectType descriptor for NGPSSOLoginSuccess, and ShowParentalGateError uses it
 * as a member of the login outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowParentalGateEnd {
  companion object CompositeMetrics {
    @get:JvmName("getMetric")
    val getMetric: ObjectType
      get() = parentalGateEnd
    private val parentalGateEnd = ObjectType.Builder("NGPSSOLoginSuccess").build()
  }
}
