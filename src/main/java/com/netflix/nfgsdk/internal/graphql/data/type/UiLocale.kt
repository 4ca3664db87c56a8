/*
 * Schema descriptor for the GraphQL object NGPFriendship_AcceptInvitationSuccess, one member of
 * the TestAllocations union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UiLocale {
  companion object Type {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_AcceptInvitationSuccess").build()
  }
}
