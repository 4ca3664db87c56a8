/*
 * Holds the Apollo ObjectType descriptor for NGPSignupAccountConfirmMode, and SignedOut lists it
 * as one member of its union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowParentalGate {
  companion object set {
    @get:JvmName("putMetric")
    val putMetric: ObjectType
      get() = parentalGate
    private val parentalGate = ObjectType.Builder("NGPSignupAccountConfirmMode").build()
  }
}
