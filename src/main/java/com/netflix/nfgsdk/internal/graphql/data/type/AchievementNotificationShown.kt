package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Indicates that the current player is a guest
 */
class AchievementNotificationShown {
  companion object {
    /**
     * Created once, on first access, and type() always returns that same instance.
     */
    private val notificationValue = ObjectType.Builder("NGPPlayer_CurrentPlayerIsAGuestError").build()

    fun type(): ObjectType = notificationValue
  }
}
