/*
 * Schema descriptor for the GraphQL object NGPFriendship_AssociatedPlayerFriendshipLimitError, one
 * member of the TestAllocations union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UserInput {
  companion object Type {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError").build()
  }
}
