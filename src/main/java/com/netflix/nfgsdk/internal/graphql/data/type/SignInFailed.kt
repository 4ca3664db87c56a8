/*
 * Holds the Apollo ObjectType descriptor for NGPSignupFlowState, built once and returned by the
 * companion's getMetric getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SignInFailed {
  companion object set {
    @get:JvmName("getMetric")
    val getMetric: ObjectType
      get() = signInFailed
    private val signInFailed = ObjectType.Builder("NGPSignupFlowState").build()
  }
}
