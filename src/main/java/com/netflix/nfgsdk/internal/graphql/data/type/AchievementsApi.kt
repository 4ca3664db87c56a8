/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type PinotSectionConnection, built once
 * without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The PinotSectionConnection object type
 */
class AchievementsApi {
  companion object {
    private val apiValue = ObjectType.Builder("PinotSectionConnection").build()

    fun sectionConnection(): ObjectType = apiValue
  }
}
