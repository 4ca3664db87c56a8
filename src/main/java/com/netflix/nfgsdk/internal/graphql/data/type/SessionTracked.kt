/*
 * Holds the Apollo ObjectType descriptor for NGPVendPlayerAuthorizationCodeSuccess, which the
 * companion's set getter returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SessionTracked {
  companion object diff {
    @get:JvmName("set")
    val set: ObjectType
      get() = sessionTracked
    private val sessionTracked = ObjectType.Builder("NGPVendPlayerAuthorizationCodeSuccess").build()
  }
}
