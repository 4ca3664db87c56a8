/*
 * Holds the Apollo ObjectType descriptor for NGPSignupMembershipActiveMode, one of the six object
 * types that make up SignedOut's union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SignedInFailedWithErrors {
  companion object CompositeMetrics {
    @get:JvmName("putMetric")
    val putMetric: ObjectType
      get() = signedInFailedWithErrors
    private val signedInFailedWithErrors = ObjectType.Builder("NGPSignupMembershipActiveMode").build()
  }
}
