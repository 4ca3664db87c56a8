package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The success result of claiming a guest player
 */
class AchievementReadReceipt {
  companion object {
    /**
     * Built a single time, and every type() call returns this one object.
     */
    private val receiptValue = ObjectType.Builder("NGPPlayer_ClaimGuestSuccess").build()

    fun type(): ObjectType = receiptValue
  }
}
