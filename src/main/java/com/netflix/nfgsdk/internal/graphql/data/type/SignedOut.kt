package com.netflix.nfgsdk.internal.graphql.data.type

import schema.UnionType

class SignedOut {
  companion object set {
    @get:JvmName("putMetric")
    val putMetric: UnionType
      get() = signedOut
    /**
     * Six members, each read from another companion, so those companions initialize before this
     * union.
     */
    private val signedOut = UnionType("NGPSignupMode", AlertClosed.getMetric, BridgeMessage.getMetric,
    AlertPresented.CompositeMetrics, SignedInFailedWithErrors.putMetric, ShowParentalGate.putMetric, SignInSucceeded.set)
  }
}
