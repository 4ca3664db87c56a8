/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type NGP_GameSunset, built once and
 * returned by tracked().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The NGP_GameSunset object type
 */
class ActionTracked {
  companion object {
    private val trackedValue = ObjectType.Builder("NGP_GameSunset").build()

    fun tracked(): ObjectType = trackedValue
  }
}
