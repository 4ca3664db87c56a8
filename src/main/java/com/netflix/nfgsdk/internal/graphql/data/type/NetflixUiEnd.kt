/*
 * Holds the Apollo object type NGPProgress_SlotConflictError, declared as implementing the
 * interface given by ScreenResolution.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixUiEnd {
  companion object {
    private val metric: ObjectType = ObjectType.Builder("NGPProgress_SlotConflictError").interfaces(listOf(ScreenResolution.type)).build()

    fun type(): ObjectType = metric
  }
}
