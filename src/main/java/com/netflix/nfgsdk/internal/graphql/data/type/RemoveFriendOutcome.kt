package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class RemoveFriendOutcome {
  companion object {
    /**
     * Built from the schema name and the three member types, in this order.
     */
    val type: d0_2 = d0_2("NGPFriendship_RemoveFriendOutcome", Event.type,
        GameSdkVersion.type, RemoveFriendOutcomeMember.type)
  }
}
