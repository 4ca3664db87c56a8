package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class TimeZone {
  companion object Type {
    /**
     * Built from the schema name NGPFriendship_AcceptInvitationError, which differs from the
     * Kotlin class name.
     */
    val type: n_2 = n_2.a_2("NGPFriendship_AcceptInvitationError").a()
  }
}
