/*
 * Holds the Apollo object type for NGPAchievement, built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixTraceEventTypeDataAccess {
  companion object {
    private val metric: ObjectType = ObjectType.Builder("NGPAchievement").build()

    fun type(): ObjectType = metric
  }
}
