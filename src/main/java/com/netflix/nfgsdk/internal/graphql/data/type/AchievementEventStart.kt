/*
 * Describes the GraphQL union NGPPlayer_ClaimGuestOutcome as an Apollo UnionType whose five
 * members come from sibling descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Either a Success or an Error
 */
class AchievementEventStart {
  companion object {
    /**
     * The union is built once, when the companion initializes, and type() returns that same
     * instance.
     */
    private val unionValue =
        UnionType(
            "NGPPlayer_ClaimGuestOutcome",
            AchievementReadReceipt.type(),
            ApiErrorMobile.graphqlType,
            AchievementShowNotification.type(),
            AchievementNotificationShown.type(),
            AchievementEventEnd.type()
        )

    fun type(): UnionType = unionValue
  }
}
