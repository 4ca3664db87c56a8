/*
 * Holds the Apollo ObjectType for NGPFriendship_RejectInvitationError, built with no interfaces
 * and returned unchanged by type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class Operation {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationError").build()

    public val type: ObjectType
      get() = query
  }
}
