/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type NGPPlayer_ClaimGuestError, built
 * once with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The NGPPlayer_ClaimGuestError object type
 */
class AchievementEventEnd {
  companion object {
    private val typeValue = ObjectType.Builder("NGPPlayer_ClaimGuestError").build()

    fun type(): ObjectType = typeValue
  }
}
