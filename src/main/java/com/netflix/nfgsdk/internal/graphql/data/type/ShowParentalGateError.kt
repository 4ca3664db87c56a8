/*
 * Builds the NGPSSOLoginOutcome union from two members, the login-success object held by
 * ShowParentalGateEnd and a type from ServePlayerAutoGenHandle, and exposes it as
 * CompositeMetrics.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ShowParentalGateError {
  companion object set {
    private val errorOutcome = UnionType("NGPSSOLoginOutcome", ShowParentalGateEnd.CompositeMetrics.getMetric, ServePlayerAutoGenHandle.type)
    @get:JvmName("CompositeMetrics")
    val CompositeMetrics: UnionType
      get() = errorOutcome
  }
}
