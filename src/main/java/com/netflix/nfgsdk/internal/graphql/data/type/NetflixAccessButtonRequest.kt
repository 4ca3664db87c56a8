/*
 * Holds the Apollo object type for NGPProgress_SaveSlotSuccess, built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixAccessButtonRequest {
  companion object {
    private val definition: ObjectType = ObjectType.Builder("NGPProgress_SaveSlotSuccess").build()

    fun type(): ObjectType = definition
  }
}
