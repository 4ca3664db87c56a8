package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class UiLocale {
  companion object Type {
    /**
     * Built from NGPFriendship_AcceptInvitationSuccess and also listed as a member of
     * TestAllocations.type.
     */
    val type: n_2 = n_2.a_2("NGPFriendship_AcceptInvitationSuccess").a()
  }
}
