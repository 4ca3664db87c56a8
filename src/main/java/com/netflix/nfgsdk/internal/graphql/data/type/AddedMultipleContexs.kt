package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * An error type indicating that an invited player could not be found
 */
class AddedMultipleContexs {
  companion object {
    /**
     * Built once on first use, and type() never rebuilds it.
     */
    private val contextValue = ObjectType.Builder("NGPFriendship_InvitedPlayerNotFoundError").build()

    fun type(): ObjectType = contextValue
  }
}
