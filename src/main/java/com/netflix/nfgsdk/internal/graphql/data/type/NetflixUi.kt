/*
 * Holds the Apollo object type for NGPProgress_Slot, built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixUi {
  companion object {
    private val metric:
        ObjectType = ObjectType.Builder("NGPProgress_Slot").build()

    fun type(): ObjectType = metric
  }
}
