package com.netflix.nfgsdk.internal.graphql.data.type

import schema.UnionType

class SessionCanceled {
  companion object CompositeMetrics {
    /**
     * Members are the object types from the three listed companions, in this order.
     */
    private val canceledOutcome = UnionType("NGPStat_SubmitStatValueAsIntOutcome", createSessionCanceledEvent.getMetric, getSessionName.CompositeMetrics, Session.putMetric)
    @get:JvmName("putMetric")
    val putMetric: UnionType
      get() = canceledOutcome
  }
}
