package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class GatewayRequestDetails {
  companion object {
    /**
     * Only a name is passed, and no other types are listed.
     */
    val type: n_2 = n_2.a_2("GatewayRequestDetails").a()
  }
}
