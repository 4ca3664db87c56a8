/*
 * Builds the Apollo UnionType descriptor for NGPStat_SubmitStatValueAsIntOutcome from three
 * members taken from other type holders, one of them Session's archived-stat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SessionCanceled {
  companion object CompositeMetrics {
    private val canceledOutcome = UnionType("NGPStat_SubmitStatValueAsIntOutcome", NGPStat_SubmitStatValueAsIntSuccess.type, NGPStat_UnknownStatDefinitionError.definition, Session.set.putMetric)
    @get:JvmName("putMetric")
    val putMetric: UnionType
      get() = canceledOutcome
  }
}
