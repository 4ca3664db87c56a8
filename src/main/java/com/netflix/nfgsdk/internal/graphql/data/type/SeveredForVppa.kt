/*
 * Describes the NGPFriendship object type as implementing two interfaces that other type holders
 * supply, and exposes it through set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SeveredForVppa {
  companion object putMetric {
    @get:JvmName("set")
    val set: ObjectType
      get() = friendship
    private val friendship = ObjectType.Builder("NGPFriendship").interfaces(listOf(NGPSocial_Node.type,
    Log.fieldSelection)).build()
  }
}
