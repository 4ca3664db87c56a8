/*
 * Holds the Apollo object type NGPAccessDeniedPlayer, declared as implementing the interface given
 * by Navigate.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetlixAppState {
  companion object {
    private val metric: ObjectType = ObjectType.Builder("NGPAccessDeniedPlayer").interfaces(listOf(Navigate.type)).build()

    fun type(): ObjectType = metric
  }
}
