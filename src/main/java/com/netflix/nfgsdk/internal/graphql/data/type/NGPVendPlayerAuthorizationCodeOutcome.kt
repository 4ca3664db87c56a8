package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class NGPVendPlayerAuthorizationCodeOutcome {
  companion object {
    /**
     * This is built from a name and two types rather than the chained calls.
     */
    val type: d0_2 = d0_2("NGPVendPlayerAuthorizationCodeOutcome", SessionTracked.type, AuthorizationCodeOutcomeMember.type)
  }
}
