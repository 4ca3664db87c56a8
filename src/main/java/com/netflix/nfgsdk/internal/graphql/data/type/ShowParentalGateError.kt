package com.netflix.nfgsdk.internal.graphql.data.type

import schema.UnionType

class ShowParentalGateError {
  companion object set {
    /**
     * Two members: the type from ShowParentalGateEnd, then the one from ServePlayerAutoGenHandle.
     */
    private val errorOutcome = UnionType("NGPSSOLoginOutcome", ShowParentalGateEnd.getMetric, ServePlayerAutoGenHandle.CompositeMetrics)
    @get:JvmName("CompositeMetrics")
    val CompositeMetrics: UnionType
      get() = errorOutcome
  }
}
