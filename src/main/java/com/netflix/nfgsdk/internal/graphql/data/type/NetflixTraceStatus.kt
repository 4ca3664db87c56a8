/*
 * Holds the Apollo object type for NGPAccessToken, built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixTraceStatus {
  companion object {
    private val metric: ObjectType = ObjectType.Builder("NGPAccessToken").build()

    fun type(): ObjectType = metric
  }
}
