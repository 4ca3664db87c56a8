/*
 * Holds the Apollo ObjectType descriptor for NGPSignupCopyLinkMode, and SignedOut includes it
 * among the members of its union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SignInSucceeded {
  companion object getMetric {
    @get:JvmName("set")
    val set: ObjectType
      get() = signInSucceeded
    private val signInSucceeded = ObjectType.Builder("NGPSignupCopyLinkMode").build()
  }
}
