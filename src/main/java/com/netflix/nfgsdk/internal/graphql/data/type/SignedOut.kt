/*
 * Assembles the NGPSignupMode union from six member types gathered from other holders, some
 * through function calls and some through companion getters, and exposes it as putMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SignedOut {
  companion object set {
    @get:JvmName("putMetric")
    val putMetric: UnionType
      get() = signedOut
    private val signedOut = UnionType("NGPSignupMode", AlertClosed.type(), BridgeMessage.graphqlType,
    AlertPresented.presented(), SignedInFailedWithErrors.CompositeMetrics.putMetric, ShowParentalGate.set.putMetric, SignInSucceeded.getMetric.set)
  }
}
