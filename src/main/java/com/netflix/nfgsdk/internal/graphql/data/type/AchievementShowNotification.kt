package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Error type for a guest player that is a registered member
 */
class AchievementShowNotification {
  companion object {
    /**
     * Created lazily with the companion, and every type() call shares this instance.
     */
    private val showValue = ObjectType.Builder("NGPPlayer_GuestPlayerIsRegisteredMember").build()

    fun type(): ObjectType = showValue
  }
}
