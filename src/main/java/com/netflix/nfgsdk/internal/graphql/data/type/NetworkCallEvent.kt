/*
 * Holds the Apollo object type for NGPAchievement_Definition, built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetworkCallEvent {
  companion object {
    private val metric: ObjectType = ObjectType.Builder("NGPAchievement_Definition").build()

    fun type(): ObjectType = metric
  }
}
