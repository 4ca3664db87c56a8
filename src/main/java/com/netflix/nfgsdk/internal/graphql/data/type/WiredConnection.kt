/*
 * Declares the GraphQL object type "NGPFriendship_CurrentPlayerFriendshipLimitError", built
 * without any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class WiredConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_CurrentPlayerFriendshipLimitError").build()
  }
}
